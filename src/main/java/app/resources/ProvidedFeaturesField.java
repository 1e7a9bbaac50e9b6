/*
 * Byte identifiers for the fields of a provided-features message: a module type and its features.
 */
package app.resources;

public enum ProvidedFeaturesField
  implements ByteValued
{
  ModuleType(1),  ProvidedFeatures(2);
  
  private final byte code;
  
  private ProvidedFeaturesField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
