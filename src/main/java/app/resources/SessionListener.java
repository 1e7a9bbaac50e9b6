package app.resources;

/**
 * Callbacks for participants joining or leaving a stream.
 */
public interface SessionListener {

  void onConnected( MeetingCommandWithType commandAddParticipant, StreamType nStreamType );

  void onDisconnected( MeetingCommandWithType commandRemoveParticipant, StreamType nStreamType );

}
