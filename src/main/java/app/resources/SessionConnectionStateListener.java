/*
 * Listens for connection state broadcasts and calls the manager's refresh() when a session ends.
 * Any other event type is only logged as an error.
 */
package app.resources;

class SessionConnectionStateListener implements ResultCallback3
{
  final SingletonManager manager;

  SessionConnectionStateListener(SingletonManager manager)
  {
    this.manager = manager;
  }

  @Override
  public void onResult(EventType eventType, EventProperties properties)
  {
    if (eventType == EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE)
    {
      // Only the ended state matters here; every other connection state passes without effect.
      if ((SessionEvent) properties.getEnumValue(EventParameter.EP_SESSION_CONNECTION_STATE) == SessionEvent.ACTION_SESSION_ENDED)
      {
        manager.refresh();
      }
    }
    else
    {
      Log2.error("SingletonManager", "SessionListener: wrong event" + eventType);
    }
  }
}
