/*
 * The outcome of an operation as an int code, with unknown at zero.
 */
package app.resources;

public enum OperationStatus
{
  unknown(0), success(1), failure(2);
  
  private final int value;
  
  private OperationStatus(int code)
  {
    value = code;
  }
  
  public final int getValue()
  {
    return value;
  }
}
