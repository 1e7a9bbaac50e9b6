/*
 * Supports the internal and external disk usage types; its lazily created monitor is a
 * DiskUsageObserver given this observer.
 */
package app.resources;

class DiskObserver extends LazyMonitorObserver {

	public DiskObserver(final MonitorDataSink dataSink) {
		super(
				dataSink,

				new MonitorType[] { 
					MonitorType.DiskUsageInternal, 
					MonitorType.DiskUsageExternal, 
				});
	}


	@Override
	protected Monitor createMonitor() {
		return new DiskUsageObserver(this);
	}
}
