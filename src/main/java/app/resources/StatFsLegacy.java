/*
 * Computes total and available bytes as StatFs block counts times block size; both factors are
 * widened to long before multiplying, so large volumes do not overflow int.
 */
package app.resources;

import android.os.StatFs;

public class StatFsLegacy {
    private final StatFs statFs;

    StatFsLegacy(String path) {
        statFs = new StatFs(path);
    }

    final long readAvailableBytes() {
        return (long)statFs.getAvailableBlocks() * (long)statFs.getBlockSize();
    }

    final long readTotalBytes() {
        return (long)statFs.getBlockCount() * (long)statFs.getBlockSize();
    }
}
