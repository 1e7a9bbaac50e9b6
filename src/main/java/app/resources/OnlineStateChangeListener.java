/*
 * An EventHub callback for keep-alive changes. It finishes its watcher as not timed out once the
 * reported online state equals the watcher's target.
 */
package app.resources;

class OnlineStateChangeListener implements ResultCallback3 {

    final OnlineStateWatcher watcher;

    OnlineStateChangeListener(OnlineStateWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onResult(EventType eventType, EventProperties properties) {
        ConnectionState3 state = (ConnectionState3)properties.getEnumValue(EventParameter.EP_ONLINE_STATE);
        // Any other state is ignored, and finish itself makes sure the callback fires at most
        // once.
        if (state.equals(this.watcher.onlineState)) {
            this.watcher.finish(false);
        }
    }

}
