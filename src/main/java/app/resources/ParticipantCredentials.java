package app.resources;

/**
 * Class to store the credentials of a connection identified by a participant id and a session id.
 *
 * @see ConnectionCredentials
 */
public class ParticipantCredentials extends ConnectionCredentials {
  public final int participantId;
  public final int sessionId;

  /**
   * @param participantId The shared participant id
   * @param sessionId The shared session id
   */
  public ParticipantCredentials(int participantId, int sessionId) {
    super("", "");
    this.participantId = participantId;
    this.sessionId = sessionId;
  }
}
