/*
 * Singleton holding the device's total RAM, read once at construction, and its available RAM,
 * refreshed on demand, both in KiB. On API 16 and later both values come from
 * ActivityManager.getMemoryInfo, which fills one reused MemoryInfo object; earlier levels read the
 * total from the first line of /proc/meminfo. getAvailableMemory returns 0 until
 * refreshAvailableMemory has run.
 */
package app.resources;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class MemoryStatistician {
    private static MemoryStatistician instance;
    private final ActivityManager activityManager;
    private final ActivityManager.MemoryInfo memoryInfo;
    private long totalMemory;
    private long availableMemory;

    public MemoryStatistician() {
        activityManager = (ActivityManager) ContextUtils.getSystemService2(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();
        totalMemory = Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN
                ? readTotalMemory()
                : readMemTotalFromProc();
    }

    public static MemoryStatistician getInstance() {
        if (instance == null)
            instance = new MemoryStatistician();
        return instance;
    }

    private long readMemTotalFromProc() {
        long result = -1;

        List<String> list = HelperFunctions.readFileLinesLogged("/proc/meminfo");

        if (list!=null && list.size() > 0) {
            // The first /proc/meminfo line reads like "MemTotal:   3867932 kB", which collapses
            // and splits to {MemTotal:, 3867932, kB}, giving 3867932 kB. The method returns -1
            // when the file is unreadable or the line is too short, and Long.valueOf throws on a
            // non-numeric value.
            String[] chunks = list.get(0).replaceAll(" +", " ").split(" ");
            if (chunks.length > 1) result = Long.valueOf(chunks[1]);
        }

        return result;
    }


    @TargetApi(16)
    private long readTotalMemory() {
        long result;
        activityManager.getMemoryInfo(memoryInfo);
        // totalMem is in bytes; dividing by 1024 matches the kB unit of /proc/meminfo.
        result = memoryInfo.totalMem / 1024;
        return result;
    }

    public long refreshAvailableMemory() {
        // Only availableMemory is refreshed; totalMemory keeps the value read at construction.
        activityManager.getMemoryInfo(memoryInfo);
        availableMemory = memoryInfo.availMem / 1024;
        return getAvailableMemory();
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public long getAvailableMemory() {
        return availableMemory;
    }
}
