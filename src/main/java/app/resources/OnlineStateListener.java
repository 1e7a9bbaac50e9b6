/*
 * Passes each keep-alive online-state event to its tracker. The state is mapped through
 * toConnectionState, for example Online to Waiting, and then published with setState.
 */
package app.resources;

class OnlineStateListener implements ResultCallback3 {

    final ConnectionStateTracker tracker;

    OnlineStateListener(ConnectionStateTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResult(EventType eventType, EventProperties properties) {
        ConnectionState3 state = (ConnectionState3)properties.getEnumValue(EventParameter.EP_ONLINE_STATE);
        this.tracker.setState(this.tracker.toConnectionState(state));
    }
}
