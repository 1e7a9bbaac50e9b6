/*
 * A timer task that calls its owning monitor's tick on each scheduled run.
 */
package app.resources;

import java.util.TimerTask;

class PeriodicMonitorTask extends TimerTask {
	
	final PeriodicMonitor owner;
	
	PeriodicMonitorTask(final PeriodicMonitor owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		this.owner.tick();
		}
}
