package app.resources;

import android.app.enterprise.remotecontrol.RemoteInjection;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Knox default event queue dispatching all usual input events.
 *
 * @see AbstractEventQueue
 */
class KnoxEventQueue extends AbstractEventQueue {

    @Override
    public void processEvent(InputEvent ev) {
        // Null events are dropped silently.
        if (ev == null) {
            return;
        }

        RemoteInjection injection = RemoteInjection.getInstance();
        if (injection == null) {
            Log2.error("EventQueueKnox", "RemoteInjection is null");
            return;
        }

        try {
            if (ev instanceof KeyEvent) {
                // The boolean result only leads to a log entry; a failed injection is not retried.
                if (!injection.injectKeyEvent((KeyEvent) ev, true)) {
                    Log2.error("EventQueueKnox", "Failed to inject KeyEvent: " + ev.toString());
                }
            } else if (ev instanceof MotionEvent) {
                if (!injection.injectPointerEvent((MotionEvent) ev, true)) {
                    Log2.error("EventQueueKnox", "Failed to inject MotionEvent: " + ev.toString());
                }
            } else {
                Log2.error("EventQueueKnox", "cannot process unknown event");
            }
        } catch (SecurityException ex) {
            Log2.error("EventQueueKnox", "RemoteInjection exception: " + ex.getMessage());
        }
    }
}
