package app.resources;

import android.os.RemoteControl;
import android.os.RemoteControl.RemoteServiceException;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Sony specific event queue dispatching all events to the Sony RemoteControl.
 *
 * @see AbstractEventQueue
 */
public class SonyEventQueue extends AbstractEventQueue {

    /**
     * RemoteControl used in the dispatch process.
     */
    private RemoteControl remoteControl;

    /**
     * @param remoteControl RemoteControl mapped for this EventQueue.
     */
    public SonyEventQueue(RemoteControl remoteControl) {
        this.remoteControl = remoteControl;
    }

    @Override
    public void stop() throws InterruptedException {
        super.stop();
        // Cleared after stopping, so later events are logged and dropped.
        remoteControl = null;
    }

    @Override
    public void processEvent(InputEvent ev) {
        if (ev == null) {
            return;
        }

        // Read once into a local, so a concurrent stop cannot null it between the check and use.
        RemoteControl rmc = this.remoteControl;
        if (rmc == null) {
            Log2.error("EventQueueSony", "instrumentation is null");
            return;
        }

        try {
            if (ev instanceof KeyEvent) {
                rmc.injectKeyEvent((KeyEvent) ev);
            } else if (ev instanceof MotionEvent) {
                rmc.injectMotionEvent((MotionEvent) ev);
            } else {
                Log2.error("EventQueueSony", "cannot process unknown event");
            }
        } catch (RemoteServiceException e) {
            Log2.error("EventQueueSony", "processEvent(): could not inject - service exited");
        } catch (IllegalStateException e) {
            // We get here if the remote control client is not registered.
            Log2.warning("EventQueueSony", "processEvent(): could not inject - client not registered");
        }
    }
}
