package app.resources;

import java.util.TimerTask;

public abstract class PeriodicMonitor extends Monitor {

	/**
	 * The period is read when the timer is scheduled, so a change only takes effect on the next
	 * start.
	 */
	private long 					periodMs	= 5000; 		// default to 5 seconds
	private ResettableTimer			timer		= null;	
	private TimerTask				task;
	
	
	public PeriodicMonitor() {
		this.task			= new PeriodicMonitorTask(this);
		this.timer			= new ResettableTimer(this.task);
	}
	
	public PeriodicMonitor(final long periodMs) {
		this();
		setPeriodMs(periodMs);
	}


	/**
	 * @return The the interval period (in milliseconds) the monitor is configured to use.
	 */
	public final long getPeriodMs() {
		return this.periodMs;
	}


	/**
	 * Allows sub classes to change the period in milliseconds at which the monitor starts
	 * scheduled {@link #tick()} method are executed.
	 * 
	 * @param periodMs	The desired interval to use for the periodic execution of {@link #tick()}.
	 */
	protected final void setPeriodMs(long periodMs) {
		// Periods under 500 ms are raised to 500; for example 100 becomes 500.
		if (periodMs < 500) {
			periodMs = 500;
		}
		
		this.periodMs = periodMs;
	}


	protected abstract void tick();


	@Override
	protected void onStart() {
		if (this.timer != null) {
			// The timer is null after destroy, which is only logged here.
			this.timer.scheduleRepeating(getPeriodMs());
		} else {
			Log2.error(PeriodicMonitor.class.getSimpleName(), "Timer is null");
		}
	}
	

	@Override
	protected void onStop() {
		if (this.timer != null) {
			this.timer.cancel();
		} else {
			Log2.error(PeriodicMonitor.class.getSimpleName(), "Timer is null");
		}
	}

	
	@Override
	protected void onDestroy() {
		this.task	= null;
		this.timer	= null;
	}

}
