/*
 * A single one-byte field identifier, key, with code 1.
 */
package app.resources;

public enum KeyField
  implements ByteValued
{
  key(1);
  
  private final byte code;
  
  private KeyField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
