package app.resources;

/**
 * Told when a bound add-on service goes away.
 */
public interface DisconnectListener
{
  void onDisconnected();
}
