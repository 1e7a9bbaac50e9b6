/*
 * A single one-byte field identifier used in a module type query, with code 1.
 */
package app.resources;

public enum ModuleTypeQueryField
  implements ByteValued
{
  ModuleType(1);
  
  private final byte code;
  
  private ModuleTypeQueryField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
