/*
 * Callbacks for commands received as ParticipantCommandView, for connection events, and for
 * resets.
 */
package app.resources;

public abstract interface SessionCommandListener
{
  public abstract void onCommand(ParticipantCommandView command);
  
  public abstract void onEvent(ConnectionState4 event);
  
  public abstract void onReset();
}
