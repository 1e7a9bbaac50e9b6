/*
 * Connection properties for a file transfer session. The display name becomes the token, and the
 * native connect result supplies size, quality, speed, port, timeout, auto-connect, numeric id and
 * password. A null result is only logged and leaves those fields as the base constructor set them.
 * Secure channel credentials force view-only, and the session is single and non-interactive.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.ConnectionParam;

public class FiletransferProperties extends Connection {

    public FiletransferProperties(ConnectionParam cp, SessionTokenCredentials input, int sessionId) {
        super(ConnectionMode.Filetransfer, input, sessionId);
        token = HelperFunctions.getDisplayNameOrDefault();
        if (cp != null) {
            width = cp.width;
            height = cp.height;
            quality = cp.quality;
            speed = cp.speed;
            port = cp.port;
            timeout = cp.timeout;
            autoConnect = cp.autoConnect;
            numericId = cp.numericId;
            password = cp.password;
            if (input.useSecureChannel) {
                viewOnly = true;
            }
        } else {
            Log2.error("FiletransferProperties", " cp is null");
        }
    }

    @Override
    public boolean isSingleSession() {
        return true;
    }

    @Override
    public SessionType getState() {
        return SessionType.FileTransfer_Active;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

}
