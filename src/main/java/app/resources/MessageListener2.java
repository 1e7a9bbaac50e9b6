package app.resources;

/**
 * Callbacks for incoming session commands and closing.
 */
public interface MessageListener2 {

  void onMessage( ParticipantCommandView command, StreamType nStreamType );

  void onClosed( ParticipantCommandView command );

}
