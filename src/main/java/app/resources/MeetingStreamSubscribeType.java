/*
 * A single subscribe type whose byte code is 100, which fits a signed byte unchanged.
 */
package app.resources;

public enum MeetingStreamSubscribeType
  implements ByteValued
{
  MeetingStreamSubscribe_Enable(100);
  
  private final byte code;
  
  private MeetingStreamSubscribeType(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public byte getValue()
  {
    return code;
  }
}
