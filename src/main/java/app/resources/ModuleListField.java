/*
 * Byte identifiers for the fields of a module list, covering available and unavailable module
 * types, codes 1 to 4.
 */
package app.resources;

public enum ModuleListField
  implements ByteValued
{
  ModuleTypes(1), 
  
  ModuleFeatureFlags(2),  NotAvailableModuleTypes(3),  NotAvailableReasons(4);
  
  private final byte code;
  
  private ModuleListField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
