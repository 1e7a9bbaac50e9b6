/*
 * Declares the three battery types this observer supports and lazily supplies a BatteryMonitor
 * bound to itself when one is first enabled.
 */
package app.resources;

public class BatteryObserver extends LazyMonitorObserver {


	public BatteryObserver(final MonitorDataSink dataSink) {
		super(dataSink,

				new MonitorType[] {
					MonitorType.BatteryLevel,
					MonitorType.BatteryChargingState,
					MonitorType.BatteryTemperature,
				});
	}
	
	
	@Override
	protected Monitor createMonitor() {
		return new BatteryMonitor(this);
	}

}
