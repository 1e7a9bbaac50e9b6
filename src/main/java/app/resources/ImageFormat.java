/*
 * Image encodings as int codes. No lookup from a code back to a constant is provided.
 */
package app.resources;

public enum ImageFormat
{
  unknown(0), jpeg(1), png(2);
  
  private final int value;
  
  private ImageFormat(int code)
  {
    value = code;
  }
  
  public final int getValue()
  {
    return value;
  }
}
