/*
 * Covers only the ExternalDiskMounted type and returns a new ExternalDiskMountedObserver bound to
 * itself from createMonitor.
 */
package app.resources;

class ExternalDiskMountedMonitor extends LazyMonitorObserver {

    public ExternalDiskMountedMonitor(MonitorDataSink sink) {
        super(sink, new MonitorType[]{MonitorType.ExternalDiskMounted});
    }

    @Override
    protected Monitor createMonitor() {
        return new ExternalDiskMountedObserver(this);
    }
}
