/*
 * Byte identifiers for a result with data: result, code, description and data, numbered 1 to 4.
 */
package app.resources;

public enum ResultDataField
  implements ByteValued
{
  result(1),  resultCode(2),  resultDescription(3),  data(4);
  
  private final byte code;
  
  private ResultDataField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
