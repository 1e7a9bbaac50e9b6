/*
 * Waits until the online state equals a target or a timeout passes, then reports once to a
 * ResultCallback whether it timed out. start either posts an immediate reached message, or
 * registers for keep-alive events and schedules a timeout message. Events reach finish through
 * OnlineStateChangeListener, and messages through WeakHandler. The completed flag lets finish act
 * at most once, even after cancel. release removes both messages, clears the handler's reference
 * and unregisters the event listener.
 */
package app.resources;

import android.os.Message;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnlineStateWatcher {

    /**
     * The what codes WeakHandler checks; they are different values so that removeMessages can drop
     * each kind on its own.
     */
    static final int MESSAGE_ONLINE_STATE_REACHED = 1048577;
    static final int MESSAGE_TIMEOUT_REACHED = 2097154;

    final ConnectionState3 onlineState;
    private final int timeoutSeconds;
    private final WeakHandler handler;
    private final ResultCallback3 listener;
    private final ResultCallback callback;
    private final AtomicBoolean completed;

    public OnlineStateWatcher(ConnectionState3 state, int timeout, ResultCallback callback) {
        completed = new AtomicBoolean(false);
        listener = new OnlineStateChangeListener(this);

        onlineState = state;
        timeoutSeconds = timeout;
        this.callback = callback;
        handler = new WeakHandler(this);
    }

    public void start() {
        if (OnlineStateProvider.getOnlineState().equals(onlineState)) {
            // Already at the target, so no event listener is registered and no timeout is
            // scheduled. The callback still runs later, through the handler, not inline.
            handler.sendMessage(Message.obtain(handler, MESSAGE_ONLINE_STATE_REACHED));
        } else {
            EventHub.getInstance().registerEventListener(listener, EventType.EVENT_KEEP_ALIVE_STATE_CHANGED);
            // Seconds become milliseconds in long arithmetic, so 30 gives 30000 and large values
            // cannot overflow int.
            handler.sendMessageDelayed(Message.obtain(handler, MESSAGE_TIMEOUT_REACHED), timeoutSeconds * 1000L);
        }
    }

    public void cancel() {
        // Marking completed first makes any later finish fail its compareAndSet, so the callback
        // never runs after cancel.
        completed.set(true);
        release();
    }

    private void release() {
        handler.removeMessages(MESSAGE_TIMEOUT_REACHED);
        handler.removeMessages(MESSAGE_ONLINE_STATE_REACHED);
        handler.clearRef();
        EventHub.getInstance().unregisterEventListener(listener);
    }

    final void finish(boolean timedout) {
        // Only the first caller of finish wins, whether it is the event, the reached message or
        // the timeout. Later callers do nothing.
        if (completed.compareAndSet(false, true)) {
            release();
            this.callback.onResult(timedout);
        }
    }
}
