/*
 * Error kinds as int codes 0 to 7, with unknown at 0. Unlike the byte-valued enums here, it
 * implements no interface.
 */
package app.resources;

public enum ErrorCode2
{
  unknown(0), missingParameter(1), invalidParameter(2), fileNotFound(3), packageNotFound(4), timeout(5), deniedBySelfProtection(6), userCanceled(7);
  
  private final int value;
  
  private ErrorCode2(int code)
  {
    value = code;
  }
  
  public final int getValue()
  {
    return value;
  }
}
