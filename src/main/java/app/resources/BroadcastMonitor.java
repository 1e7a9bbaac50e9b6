package app.resources;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base class for monitors listening for data dispatched by a {@link BroadcastReceiver}.
 * 
 */
public abstract class BroadcastMonitor extends ReceiverBaseMonitor {

	/**
	 * The {@link BroadcastReceiver} used by this monitor 
	 * to receive the broadcasts of interest.
	 */
	private BroadcastReceiver receiver;

	/**
	 * The {@link IntentFilter} used to describe
	 * what type of {@link Intent} this monitor is
	 * interested in.
	 */
	private IntentFilter filter;
	

	/**
	 * Constructor.
	 * 
	 * @param filter	The filter describing the intent this monitor is interested in.
	 */
	public BroadcastMonitor(final IntentFilter filter) {
		// The receiver holds a reference back to this monitor and forwards broadcasts to it.
		this.receiver = new BroadcastMonitorReceiver(this);	
		this.filter = filter;
	}


	/**
	 * Called when a new broadcast is received.
	 */
	protected abstract void onBroadcast(final Intent intent);
	
	/**
	 * Called with the intent returned when the receiver is registered.
	 */
	protected abstract void onInitialState(final Intent intent);

	/**
	 * Reset the monitor, called while stopping the monitor.
	 */
	protected abstract void onReset();
	
	@Override
	protected final void onStart() {
		// For sticky broadcasts registerReceiver returns the current intent, which may be null;
		// subclasses must accept null.
		Intent initialState = ContextUtils.getContext().registerReceiver(this.receiver, this.filter);
		onInitialState(initialState);
	}

	@Override
	protected final void onStop() {
		// Unregistering before onReset keeps broadcasts from arriving after the cached state is
		// cleared.
		ContextUtils.getContext().unregisterReceiver(this.receiver);
		onReset();
	}

	@Override
	protected final void onDestroy() {
		// Dropping the references after destroy means onStart must not run again, and
		// Monitor.start refuses to run it.
		this.receiver	= null;
		this.filter		= null;
	}
}
