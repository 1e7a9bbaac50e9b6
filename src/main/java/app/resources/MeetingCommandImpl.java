/*
 * A BCommandNativeImpl command of category CommandType.MeetingCommand, whose subtype code comes
 * from a MeetingCommandType. getCommandType2 decodes the stored code through fromCode, and
 * toString appends the result.
 */
package app.resources;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class MeetingCommandImpl
  extends BCommandNativeImpl
  implements MeetingCommand
{
  public MeetingCommandImpl(MeetingCommandType type)
  {
    super(CommandType.MeetingCommand, type.getValue());
  }
  
  public MeetingCommandType getCommandType2()
  {
    return MeetingCommandType.fromCode(getCommandTypeCode());
  }
  
  @Override
  public String toString()
  {
    return super.toString() + " ct=" + getCommandType2();
  }
}
