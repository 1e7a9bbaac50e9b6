/*
 * Creates MeetingCommandWithType objects, both backed by RemoteSupportCommandImpl, either for a
 * new type or from an existing RemoteSessionApi.
 */
package app.resources;

public class MeetingCommandWithTypeFactory
{
  public static MeetingCommandWithType create(RemoteSupportCommandType type)
  {
    return new RemoteSupportCommandImpl(type);
  }
  
  public static MeetingCommandWithType create(RemoteSessionApi source)
  {
    return new RemoteSupportCommandImpl(source);
  }
}
