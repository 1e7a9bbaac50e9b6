package app.resources;

import android.view.InputEvent;

/**
 * Worker that drains AbstractEventQueue until its stopped flag is set.
 */
class EventProcessorThread extends Thread {
    final AbstractEventQueue queue;

    EventProcessorThread(AbstractEventQueue eventQueue) {
        this.queue = eventQueue;
    }

    @Override
    public void run() {
        Log2.info("AbstractEventQueue", "EventProcessorThread thread started");
        currentThread().setName("EventProcessorThread");
        // Raises priority above default so input events are handled with little delay.
        android.os.Process.setThreadPriority(-8);
        while (!this.queue.stopped) {
            InputEvent dequeue = this.queue.dequeue();
            // Runs even when dequeue returned null, so processEvent must accept null.
            this.queue.processEvent(dequeue);
        }
        Log2.info("AbstractEventQueue", "EventProcessorThread thread ended");
    }
}
