/*
 * Turns session connection events from EventHub into tracker states. Session controller start
 * becomes IncomingConnection and a successful version negotiation becomes WaitForAuthentication. A
 * failed negotiation becomes IncompatibleVersion and a denied authentication becomes AuthRejected.
 * Closing the controller gives Waiting or Disconnected, depending on online status.
 */
package app.resources;

class SessionStateListener2 implements ResultCallback3 {

    final ConnectionStateTracker tracker;

    SessionStateListener2(ConnectionStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResult(EventType eventType, EventProperties properties) {
        SessionEvent event = (SessionEvent) properties.getEnumValue(EventParameter.EP_SESSION_CONNECTION_STATE);
        // Events with no case here leave the tracker's state unchanged, because setState is never
        // called for them.
        switch (event) {
            case ACTION_START_SESSION_CONTROLLER:
                this.tracker.setState(ConnectionState.IncomingConnection);
                break;
            case SUCCESS_NEGOTIATE_VERSION:
                this.tracker.setState(ConnectionState.WaitForAuthentication);
                break;
            case ERROR_NEGOTIATE_VERSION:
                this.tracker.setState(ConnectionState.IncompatibleVersion);
                break;
            case ERROR_AUTHENTICATION_DENIED:
                this.tracker.setState(ConnectionState.AuthRejected);
                break;
            case ACTION_CLOSE_SESSION_CONTROLLER:
                // After the session closes, the state falls back to the idle state: Waiting while
                // online and Disconnected otherwise, the same results toConnectionState gives for
                // Online and Offline.
                if (OnlineStateProvider.isOnline()) {
                    this.tracker.setState(ConnectionState.Waiting);
                } else {
                    this.tracker.setState(ConnectionState.Disconnected);
                }
                break;
        }
    }
}
