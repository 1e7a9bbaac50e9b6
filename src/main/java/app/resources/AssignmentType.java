/*
 * How the host was assigned. getValue gives the integer written to preferences and statistics.
 */
package app.resources;

public enum AssignmentType {
  Unknown(0),
  LoginCredentials(1),
  CustomConfiguration(2);

  private final int value;
  AssignmentType(int value) {
    this.value = value;
  }
  public int getValue() { return value; }
}
