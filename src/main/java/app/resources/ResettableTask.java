package app.resources;

import java.util.TimerTask;

/**
 * The run checks under the lock that the timer still holds this task, so a run racing with cancel
 * does nothing.
 */
class ResettableTask extends TimerTask {
	final ResettableTimer owner;
	ResettableTask(ResettableTimer owner) { this.owner = owner; }
	@Override
	public void run() {
		synchronized (owner.lock) {
			if (owner.timerTask == this) {
				owner.task.run();
			}
		}
	}
}
