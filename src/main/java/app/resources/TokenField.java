/*
 * Byte identifiers for token fields. Undefined takes code 0 and the other fields run from 1 to 5.
 */
package app.resources;

public enum TokenField
  implements ByteValued
{
  Undefined(0),  Value(1),  ValidFrom(2),  ValidUntil(3),  Signature(4),  SignedFields(5);
  
  private final byte code;
  
  private TokenField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public byte getValue()
  {
    return code;
  }
}
