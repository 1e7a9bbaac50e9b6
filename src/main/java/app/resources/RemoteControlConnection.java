/*
 * Connection for remote-control mode. It copies size, quality, network and identity values from
 * the connection parameter, and takes its token from the display name. It reports a single session
 * and the RemoteControl_Active state, and it can be edited unless it is view-only.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.ConnectionParam;

public class RemoteControlConnection extends Connection {

        public RemoteControlConnection(ConnectionParam connectionParameter, ExpiringTokenCredentials credentials, int priority) {
            super(ConnectionMode.RemoteControl, credentials, priority);

            token = HelperFunctions.getDisplayNameOrDefault();

            // With a null parameter, only an error is logged. The fields keep the base defaults,
            // and viewOnly stays false even if the credentials are view-only.
            if (connectionParameter != null) {
                this.width = connectionParameter.width;
                this.height = connectionParameter.height;
                this.quality = connectionParameter.quality;
                this.speed = connectionParameter.speed;

                this.port = connectionParameter.port;
                this.timeout = connectionParameter.timeout;
                this.autoConnect = connectionParameter.autoConnect;

                numericId = connectionParameter.numericId;
                password = connectionParameter.password;

                // This can only turn view-only on; otherwise the base value false is kept.
                if (credentials.viewOnly)
                    viewOnly = true;
            }
            else
            {
                Log2.error("PropertiesRemoteControl", " cp is null");
            }
        }

        @Override
        public boolean isSingleSession() {
            return true;
        }

        @Override
        public boolean canEdit()
        {
            return !viewOnly;
        }

        @Override
        public SessionType getState() {
            return SessionType.RemoteControl_Active;
        }

        @Override
        public boolean isInteractive() {
            return false;
        }
    }
