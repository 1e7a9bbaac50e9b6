/*
 * Single one-byte field identifier for a device info string, with code 1.
 */
package app.resources;

public enum DeviceInfoField
  implements ByteValued
{
  DeviceInfoString(1);
  
  private final byte code;
  
  private DeviceInfoField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
