/*
 * Periodically checks whether the path taken from FileUtils at start is readable and reports the
 * result as ExternalDiskMounted to its owning monitor. The path is captured before super.onStart()
 * and cleared on stop.
 */
package app.resources;

class ExternalDiskMountedObserver extends PeriodicMonitor {
    final ExternalDiskMountedMonitor factory;
    private BooleanTypedValue lastMounted = null;
    private String mountPath = null;

    public ExternalDiskMountedObserver(ExternalDiskMountedMonitor factory) {
        this.factory = factory;
    }

    @Override
    protected void onStart() {
        mountPath = FileUtils.getCurrentFilePath();
        super.onStart();
    }

    @Override
    protected void onStop() {
        mountPath = null;
        super.onStop();
    }

    @Override
    protected void tick() {
        publishMounted();
    }

    private void publishMounted() {
        boolean mounted = FileUtils.isReadableFile(mountPath);

        BooleanTypedValue value = new BooleanTypedValue(mounted);
        if (updateState(value))
            factory.dispatch(MonitorType.ExternalDiskMounted, value);
    }

    /**
     * Returns true on the first call and on every change of state. lastMounted survives onStop, so
     * after a restart an unchanged state is not sent again.
     */
    private boolean updateState(BooleanTypedValue value) {
        boolean result;
        if (lastMounted == null || lastMounted.getBoolean()!=value.getBoolean())
        {
            lastMounted = value;
            result = true;
        } else result =false;
        return result;
    }
}
