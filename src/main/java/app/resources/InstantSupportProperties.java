/*
 * Properties for a remote support connection from keyed credentials, built without a native
 * connect. The key type goes into speed, the hashed name is kept, and the session counts as
 * interactive.
 */
package app.resources;

public class InstantSupportProperties extends Connection {

    private final String hashedName;

    public InstantSupportProperties(KeyedCredentials input, int sessionId) {
        super(ConnectionMode.RemoteSupport, input, sessionId);
        speed = input.keyType;
        hashedName = input.getHashedName();
        token = HelperFunctions.getDisplayNameOrDefault();
    }

    @Override
    public SessionType getState() {
        return SessionType.InstantSupport;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

}
