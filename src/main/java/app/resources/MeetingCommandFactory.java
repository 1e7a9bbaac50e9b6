/*
 * Builds a MeetingCommandImpl for the given type and returns it as a MeetingCommand.
 */
package app.resources;

public class MeetingCommandFactory
{
  public static MeetingCommand create(MeetingCommandType type)
  {
    return new MeetingCommandImpl(type);
  }
}
