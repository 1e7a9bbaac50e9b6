/*
 * Properties for an instant support session reached through a remote control connect. They keep
 * the credential's hashed name and password, take the display name as token, and copy the native
 * connect result into the shared connection fields, only logging when it is null. The session
 * reports InstantSupport state, allows editing and is non-interactive. In SessionController these
 * settings enable console logging, allow partner-history marking and stop bandwidth reports from
 * being queued.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.ConnectionParam;

public class RemoteControlInstantSupportProperties extends Connection {

    private String hashedName;
    private String credentialPassword;

    public RemoteControlInstantSupportProperties(ConnectionParam cp, AuthCredentials input, int sessionId) {
        super(ConnectionMode.RemoteControl, input, sessionId);
        hashedName = input.getHashedName();
        credentialPassword = input.password;
        token = HelperFunctions.getDisplayNameOrDefault();
        applyConnectionParam(cp);
    }

    private void applyConnectionParam(ConnectionParam cp) {
        if (cp != null) {
            width = cp.width;
            height = cp.height;
            speed = cp.speed;
            quality = cp.quality;
            port = cp.port;
            timeout = cp.timeout;
            autoConnect = cp.autoConnect;
            numericId = cp.numericId;
            password = cp.password;
        } else {
            Log2.error("PropertiesInstantSupport", "cp is null");
        }
    }

    @Override
    public boolean canEdit() {
        return true;
    }

    @Override
    public SessionType getState() {
        return SessionType.InstantSupport;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

}
