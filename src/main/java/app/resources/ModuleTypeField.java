/*
 * A single one-byte field identifier for a module type, with code 1.
 */
package app.resources;

public enum ModuleTypeField
  implements ByteValued
{
  ModuleType(1);
  
  private final byte code;
  
  private ModuleTypeField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
