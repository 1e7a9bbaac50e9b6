/*
 * Supports the CPU usage and frequency types, creating one CpuMonitor bound to itself when first
 * needed.
 */
package app.resources;

class CpuObserver extends LazyMonitorObserver {

	public CpuObserver(final MonitorDataSink dataSink) {
		super(dataSink, new MonitorType[] {
			MonitorType.CpuUsage,
			MonitorType.CpuFrequency,
		});
	}
	
	@Override
	protected Monitor createMonitor() {
		return new CpuMonitor(this);
	}

}
