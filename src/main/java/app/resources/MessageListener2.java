package app.resources;

/**
 * Callbacks for incoming session commands and closing.
 */
public interface MessageListener2 {

  void onMessage( SessionCommand command, StreamType nStreamType );

  void onClosed( SessionCommand command );

}
