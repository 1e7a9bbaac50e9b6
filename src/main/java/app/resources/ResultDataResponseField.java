/*
 * Byte identifiers for the fields of a result response, matching ResultDataField constant for
 * constant in name and code.
 */
package app.resources;

public enum ResultDataResponseField
  implements ByteValued
{
  result(1),  resultCode(2),  resultDescription(3),  data(4);
  
  private final byte code;
  
  private ResultDataResponseField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
