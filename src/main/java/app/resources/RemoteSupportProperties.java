/*
 * Properties for a remote support session from participant credentials. The credentials' session
 * id goes into speed, the participant id into numericId and the display name into token; the
 * session counts as interactive.
 */
package app.resources;

public class RemoteSupportProperties extends Connection {

    public RemoteSupportProperties(ParticipantCredentials input, int sessionId) {
        super(ConnectionMode.RemoteSupport, input, sessionId);
        speed = input.sessionId;
        token = HelperFunctions.getDisplayNameOrDefault();
        numericId = input.participantId;
    }

    @Override
    public SessionType getState() {
        return SessionType.RemoteSupport;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

}
