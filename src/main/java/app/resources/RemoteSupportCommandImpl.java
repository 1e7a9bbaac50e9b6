/*
 * A remote support command, either created new from a RemoteSupportCommandType under category
 * CommandType.RemoteSupport, or built from the getLastActivity result of an existing
 * RemoteSessionApi. getType decodes the inherited type code through
 * RemoteSupportCommandType.fromCode, and toString appends the result.
 */
package app.resources;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class RemoteSupportCommandImpl
  extends BCommandNativeImpl
  implements MeetingCommandWithType
{
  public RemoteSupportCommandImpl(RemoteSupportCommandType type)
  {
    super(CommandType.RemoteSupport, type.getValue());
  }
  
  public RemoteSupportCommandImpl(RemoteSessionApi source)
  {
    super(source.getLastActivity());
  }
  
  @Override
  public RemoteSupportCommandType getType()
  {
    return RemoteSupportCommandType.fromCode(getCommandTypeCode());
  }
  
  @Override
  public String toString()
  {
    return super.toString() + " ct=" + getType();
  }
}
