package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The broadcast receiver used to process all received broadcast events.
 */
class BroadcastMonitorReceiver extends BroadcastReceiver {
	
	/**
	 * Every received broadcast is passed on to this monitor unfiltered.
	 */
	final BroadcastMonitor owner;

	/**
	 * Constructor.
	 * 
	 * @param owner	The parent {@link BroadcastMonitor}. 
	 */
	BroadcastMonitorReceiver(final BroadcastMonitor owner) {
		this.owner = owner;
	}
	
	@Override
	public void onReceive(final Context context, final Intent intent) {
		// Intent filtering is done by the filter used at registration, not here.
		this.owner.onBroadcast(intent);
	}
	
}
