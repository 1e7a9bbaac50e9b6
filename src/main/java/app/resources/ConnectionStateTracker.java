/*
 * Keeps one current ConnectionState, built from keep-alive online events, session connection
 * events and SessionManager group additions, and reports each change to at most one listener. The
 * constructor registers two EventHub listeners that call back into setState. It then seeds the
 * state from SessionManager and the online provider, and subscribes to SessionManager. setState
 * stores the value at once on the calling thread but posts the notification to TaskExecutor.MAIN,
 * so a listener learns of a change after the field has already moved on.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

public class ConnectionStateTracker implements ConfigListener {

    private ConnectionState state;
    /**
     * Holds a single slot: setListener replaces any earlier listener instead of adding another.
     */
    private ConnectionStateListener2 listener;
    private final ResultCallback3 sessionListener;
    private final ResultCallback3 onlineListener;

    protected ConnectionStateTracker() {
        state = ConnectionState.Undefined;
        sessionListener = new SessionStateListener2(this);
        onlineListener = new OnlineStateListener(this);
        // Both event listeners are registered before the initial state is computed, so events that
        // arrive during construction also go through setState.
        EventHub.getInstance().registerEventListener(onlineListener, EventType.EVENT_KEEP_ALIVE_STATE_CHANGED);
        EventHub.getInstance().registerEventListener(sessionListener, EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE);
        // listener is still null inside the constructor, so this seed only stores the state and
        // posts nothing.
        setState(computeInitialState());
        SessionManager.getInstance().addListener(this);
    }

    public void setListener(ConnectionStateListener2 value) {
        listener = value;
        // The new listener is given the current state at once, on the caller's thread, so it need
        // not wait for the next event. A null value throws NullPointerException here after the
        // field has already been set.
        value.onStateChanged(state);
    }

    public void clearListener() {
        listener = null;
    }

    private ConnectionState computeInitialState() {
        SessionManager sessionManager = SessionManager.getInstance();
        // The checks run in priority order: connecting beats running, and running beats the online
        // state. If both are true the result is IncomingConnection; if neither is true and the
        // provider says Online, the result is Waiting.
        return sessionManager.isConnecting() ? ConnectionState.IncomingConnection
                : sessionManager.isSessionRunning() ? ConnectionState.Running
                : toConnectionState(OnlineStateProvider.getOnlineState());
    }

    ConnectionState toConnectionState(ConnectionState3 onlineState) {
        switch (onlineState) {
            case Offline:
                return ConnectionState.Disconnected;
            case Connecting:
                return ConnectionState.Connecting;
            case Online:
                return ConnectionState.Waiting;
            // Any other ConnectionState3 value maps to Undefined. A null argument throws
            // NullPointerException, because switching on a null enum does that.
            default:
                return ConnectionState.Undefined;
        }
    }

    protected void setState(ConnectionState value) {
        state = value;
        // The listener is copied to a local so that a clearListener call between the check and the
        // submit can't pass null on. The posted notifier still delivers to the listener captured
        // here, even if it is cleared later.
        ConnectionStateListener2 tracker = listener;
        if (tracker == null) return;
        TaskExecutor.MAIN.submit(new StateNotifier(this , tracker, value));
    }

    @Override
    public void onItemAdded(MessageListener message) {
        // noop
    }

    @Override
    public void onItemRemoved(MessageListener message) {
        // noop
    }

    @Override
    public void onGroupAdded(Session session) {
        // Any group added to SessionManager forces Running, whatever state came before.
        setState(ConnectionState.Running);
    }

    @Override
    public void onGroupRemoved(Session session) {
    }

    @Override
    public void onChanged() {
        // noop
    }
}
