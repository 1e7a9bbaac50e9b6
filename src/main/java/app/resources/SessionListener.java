package app.resources;

/**
 * Sends the session's remote support commands: a plain command, or a request whose response the
 * session waits for before it ends.
 */
public interface SessionListener {

  void sendRsCommand( MeetingCommandWithType command, StreamType nStreamType );

  void sendRsRequest( MeetingCommandWithType command, StreamType nStreamType );

}
