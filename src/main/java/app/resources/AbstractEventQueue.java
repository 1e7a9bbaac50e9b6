package app.resources;

import android.view.InputEvent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Single-consumer event queue whose worker thread starts in the constructor, before subclass
 * fields are initialized.
 */
public abstract class AbstractEventQueue {
    private BlockingQueue<InputEvent> eventQueue = new LinkedBlockingQueue<>();
    private EventProcessorThread processorThread = new EventProcessorThread(this);
    volatile boolean stopped = false;

    public abstract void processEvent(InputEvent inputEvent);

    public AbstractEventQueue() {
        // The thread may call processEvent before a subclass constructor finishes.
        this.processorThread.start();
    }

    public void stop() throws InterruptedException {
        // Set first so the worker loop exits after the interrupt wakes it from take.
        this.stopped = true;
        EventProcessorThread eventProcessorThread = this.processorThread;
        this.processorThread = null;
        if (eventProcessorThread != null) {
            eventProcessorThread.interrupt();
            // join waits for the worker to finish before the queue is cleared and dropped.
            eventProcessorThread.join();
        }
        BlockingQueue<InputEvent> blockingQueue = this.eventQueue;
        this.eventQueue = null;
        if (blockingQueue != null) {
            blockingQueue.clear();
        }
    }

    public void enqueue(InputEvent inputEvent) {
        BlockingQueue<InputEvent> blockingQueue = this.eventQueue;
        if (blockingQueue == null) {
            Log2.error("AbstractEventQueue", "EventQueue is null");
            // Enqueue after stop finds no queue, logs, and keeps the stopped flag set; null events
            // are ignored.
            this.stopped = true;
        } else if (inputEvent != null) {
            blockingQueue.offer(inputEvent);
        }
    }

    final InputEvent dequeue() {
        BlockingQueue<InputEvent> blockingQueue = this.eventQueue;
        InputEvent inputEvent = null;
        if (blockingQueue == null) {
            Log2.error("AbstractEventQueue", "EventQueue is null");
            this.stopped = true;
        } else {
            try {
                // Blocks until an event arrives or the thread is interrupted.
                inputEvent = blockingQueue.take();
            } catch (InterruptedException e) {
                // interrupted while stopping; null is handed on
            }
        }
        // May be null on interrupt or after stop, and subclasses receive that null.
        return inputEvent;
    }
}
