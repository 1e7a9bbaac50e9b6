/*
 * A RemoteSessionApi that also reports its RemoteSupportCommandType. RemoteSupportCommandImpl
 * implements it.
 */
package app.resources;

public abstract interface MeetingCommandWithType
  extends RemoteSessionApi
{
  public abstract RemoteSupportCommandType getType();
}
