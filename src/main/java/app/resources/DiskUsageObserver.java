/*
 * Periodically reports the size and free space of internal storage and of an external path, in
 * KiB, to the owning DiskObserver, for whichever of the two disk types it has enabled. onStart
 * captures the external path from FileUtils before super.onStart() runs, and onStop clears it
 * along with the last reported values. Each tick reads a two-element {total, available} array,
 * compares it with the last one sent for that type, and dispatches it only when it changed.
 */
package app.resources;

import android.os.Build;
import android.os.Environment;

class DiskUsageObserver extends PeriodicMonitor {
    final DiskObserver observer;
    private LongArrayTypedValue lastInternal = null;
    private LongArrayTypedValue lastExternal = null;
    private String externalPath = null;

    public DiskUsageObserver(DiskObserver observer) {
        this.observer = observer;
    }

    @Override
    protected void onStart() {
        // Assigned before super.onStart() so that the path is set before the base start runs.
        externalPath = FileUtils.getCurrentFilePath();
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the last values makes the first tick after a restart dispatch again, even if
        // the usage is unchanged.
        lastInternal = null;
        lastExternal = null;
        externalPath = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void tick() {
        if (observer.isEnabled(MonitorType.DiskUsageInternal)) {
            LongArrayTypedValue value = new LongArrayTypedValue(readDiskUsage(Environment.getDataDirectory().getAbsolutePath()));
            if (updateUsage(MonitorType.DiskUsageInternal, value))
                observer.dispatch(MonitorType.DiskUsageInternal, value);
        }
        if (observer.isEnabled(MonitorType.DiskUsageExternal)) {
            // When the external path is not readable, {0, 0} is reported; it is dispatched once
            // and then suppressed while the path stays unreadable.
            if (FileUtils.isReadableFile(externalPath)) {
                LongArrayTypedValue value = new LongArrayTypedValue(readDiskUsage(externalPath));
                if (updateUsage(MonitorType.DiskUsageExternal, value))
                    observer.dispatch(MonitorType.DiskUsageExternal, value);
            } else {
                LongArrayTypedValue value = new LongArrayTypedValue(new long[]{0, 0});
                if (updateUsage(MonitorType.DiskUsageExternal, value))
                    observer.dispatch(MonitorType.DiskUsageExternal, value);
            }
        }
    }

    /**
     * Both branches return {total, available} in KiB; 64,000,000,000 total bytes becomes
     * 62,500,000. An IllegalArgumentException from StatFs for the path is logged and yields {0,
     * 0}. API 18 and later use the byte getters, while earlier levels multiply block counts by the
     * block size.
     */
    private long[] readDiskUsage(String path) {

        try {
            long[] result;

            if (Build.VERSION.SDK_INT >= 18) {
                StatFsApi18 stat = new StatFsApi18(path);
                result = new long[]{
                        stat.readTotalBytes() / 1024,
                        stat.readAvailableBytes() / 1024,
                };
            } else {
                StatFsLegacy stat = new StatFsLegacy(path);
                result = new long[]{
                        stat.readTotalBytes() / 1024,
                        stat.readAvailableBytes() / 1024,
                };
            }
            return result;
        } catch ( IllegalArgumentException iae ) {
            Log2.warn("ObserverDiskUsage", "Could not read disk usage information.");
            return new long[] { 0, 0 };
        }

    }

    private boolean updateUsage(MonitorType type, LongArrayTypedValue value) {
        // Stores the value and returns true when nothing is stored yet for the type or the arrays
        // differ, and returns false on equality; any other type is logged and returns true.
        boolean unique = true;

        switch (type) {
            case DiskUsageInternal:
                if (lastInternal != null && sameValues(lastInternal.getLongArray(), value.getLongArray()))
                    unique = false;
                else
                    lastInternal = value;
                break;
            case DiskUsageExternal:
                if (lastExternal != null && sameValues(lastExternal.getLongArray(), value.getLongArray()))
                    unique = false;
                else
                    lastExternal = value;
                break;
            default:
                Log2.error("ObserverDiskUsage", "Unknown enum! " + type.getValue());
                break;
        }
        return unique;
    }

    /**
     * Compares element by element; arrays of different lengths count as different.
     */
    private boolean sameValues(long[] old, long[] update) {
        boolean same = false;

        if (old.length == update.length) {
            same = true;
            for (int i = 0; i < old.length; ++i) {
                if (old[i] != update[i]) {
                    same = false;
                    break;
                }
            }
        }
        return same;
    }
}
