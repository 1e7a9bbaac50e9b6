/*
 * Byte identifiers for the fields of a meeting stream command, using codes 1 to 5.
 */
package app.resources;

public enum MeetingStreamField
  implements ByteValued
{
  Source(1), Destination(2), StreamIdentifier(3), Error(4), Synchronisation(5);
  
  private final byte code;
  
  private MeetingStreamField(int value)
  {
    code = ((byte)value);
  }
  
  @Override
  public byte getValue()
  {
    return code;
  }
}
