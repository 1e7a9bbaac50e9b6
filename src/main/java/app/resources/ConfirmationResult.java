package app.resources;

/**
 * Represents the user's answer to a confirmation request.
 */
public enum ConfirmationResult {
  /** The confirmation was denied. */
  CONFIRMATION_DENY(0),
  /** The confirmation was accepted. */
  CONFIRMATION_ACCEPT(1);

  private final int value;

  private ConfirmationResult(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }
}
