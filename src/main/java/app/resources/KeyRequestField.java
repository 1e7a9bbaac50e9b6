/*
 * A single one-byte field identifier for a key request, with code 1.
 */
package app.resources;

public enum KeyRequestField
  implements ByteValued
{
  key(1);
  
  private final byte code;
  
  private KeyRequestField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
