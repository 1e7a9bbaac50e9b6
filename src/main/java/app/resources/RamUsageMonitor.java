/*
 * Covers only the RamUsage type and returns a new RamUsageObserver bound to itself from
 * createMonitor.
 */
package app.resources;

class RamUsageMonitor extends LazyMonitorObserver {
    public RamUsageMonitor(MonitorDataSink sink) {
        super(sink, new MonitorType[]{MonitorType.RamUsage});
    }

    @Override
    protected Monitor createMonitor() {
        return new RamUsageObserver(this);
    }

}
