/*
 * Byte identifiers for image fields, codes 1 to 8. ImageResponseField uses the same names and
 * codes.
 */
package app.resources;

public enum ImageField
  implements ByteValued
{
  result(1),  resultCode(2),  resultDescription(3),  key(4),  format(5),
  data(6),  width(7),  height(8);
  
  private final byte code;
  
  private ImageField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
