/*
 * Like SessionCommandListener, except that commands arrive as MeetingCommandWithType.
 */
package app.resources;

public interface StreamCommandListener
{
  void onCommand(MeetingCommandWithType command);
  
  void onEvent(ConnectionState4 event);
  
  void onReset();
}
