/*
 * Kinds of application change as one-byte codes 1 to 4, returned by getValue.
 */
package app.resources;

public enum AppChangeType
  implements ByteValued
{
  installed(1),  replaced(2),  removed(3),  dataChanged(4);
  
  private final byte code;
  
  private AppChangeType(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
