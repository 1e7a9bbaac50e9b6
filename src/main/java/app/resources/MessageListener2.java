package app.resources;

/**
 * Sends the session's commands to the partner, on a given stream or on the default one.
 */
public interface MessageListener2 {

  void sendTvCommand( ParticipantCommandView command, StreamType nStreamType );

  void sendTvCommand( ParticipantCommandView command );

}
