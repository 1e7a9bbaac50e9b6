/*
 * Byte identifiers for the fields of an image response, matching ImageField constant for constant
 * in name and code.
 */
package app.resources;

public enum ImageResponseField
  implements ByteValued
{
  result(1),  resultCode(2),  resultDescription(3),  key(4),  format(5),
  data(6),  width(7),  height(8);
  
  private final byte code;
  
  private ImageResponseField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
