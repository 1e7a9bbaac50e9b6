/*
 * A Runnable posted by ConnectionStateTracker.setState. It delivers one captured state to the
 * listener captured at posting time, even if clearListener has run since then.
 */
package app.resources;

class StateNotifier implements Runnable {

    final ConnectionStateTracker tracker;
    final ConnectionStateListener2 listener;
    final ConnectionState state;

    StateNotifier(ConnectionStateTracker tracker, ConnectionStateListener2 listener, ConnectionState state) {
        this.tracker = tracker;
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        listener.onStateChanged(state);
    }
}
