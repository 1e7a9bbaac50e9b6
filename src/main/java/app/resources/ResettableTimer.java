/*
 * Wraps one Runnable on the shared global timer so that only one timer task is current. Each
 * schedule call first cancels the previous task under the lock, and a fired task runs only while
 * it is still the current one.
 */
package app.resources;

/**
 * Timer that runs one task at a time.
 */
public class ResettableTimer {
	final Runnable task;
	ResettableTask timerTask = null;
	final Object lock = new Object();

	public ResettableTimer(Runnable task) {
		this.task = task;
	}

	public final void schedule(long delay) {
		synchronized (lock) {
			cancel();

			timerTask = new ResettableTask(this);
			HelperFunctions.globalTimer.schedule(timerTask, delay);
		}
	}

	public final void scheduleRepeating(long period) {
		synchronized (lock) {
			cancel();

			timerTask = new ResettableTask(this);
			HelperFunctions.globalTimer.schedule(timerTask, 0L, period);
		}
	}

	public final void cancel() {
		synchronized (lock) {
			if (timerTask != null)
				timerTask.cancel();
			timerTask = null;

			// remove cancelled tasks from the timer queue
			HelperFunctions.globalTimer.purge();
		}
	}
}
