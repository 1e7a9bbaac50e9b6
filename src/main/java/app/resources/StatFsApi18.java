/*
 * Wraps StatFs for one path and returns the total and available sizes in bytes through the long
 * getters added in API 18.
 */
package app.resources;

import android.annotation.TargetApi;
import android.os.StatFs;

@TargetApi(18)
public class StatFsApi18 {
    private final StatFs statFs;

    StatFsApi18(String path) {
        statFs = new StatFs(path);
    }

    final long readAvailableBytes() {
        return statFs.getAvailableBytes();
    }

    final long readTotalBytes() {
        return statFs.getTotalBytes();
    }
}
