/*
 * Supports only the Bluetooth-enabled type and lazily builds a BluetoothMonitor bound to itself on
 * first enable.
 */
package app.resources;

class BluetoothObserver extends LazyMonitorObserver {

	public BluetoothObserver(final MonitorDataSink dataSink) {
		super(
				dataSink,
				
				new MonitorType[] { 
					MonitorType.BluetoothEnabled,
				});
	}


	@Override
	protected Monitor createMonitor() {
		return new BluetoothMonitor(this);
	}

}
