/*
 * Decides which module types count as available. Six types are always available, and Processes
 * depends on the platform version and on what the activity manager reports. Any other type is
 * unavailable.
 */
package app.resources;

import android.app.ActivityManager;
import android.os.Build;

import java.util.List;

public class FeatureAvailabilityChecker implements ModuleFactoryDelegate {
    @Override
    public boolean isAvailable(ModuleType type) {
        switch (type) {
            case Processes:
                // Processes is available below API 22; from API 22 on, only when
                // getRunningAppProcesses lists more than one process.
                if (Build.VERSION.SDK_INT < 22 || hasOtherRunningProcesses()) {
                    return true;
                }
                return false;
            case Screen:
            case Filetransfer:
            case Monitoring:
            case WifiConfiguration:
            case Apps:
            case OpenUri:
                return true;
            default:
                return false;
        }
    }

    private boolean hasOtherRunningProcesses() {
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) ContextUtils.getSystemService2("activity"))
                .getRunningAppProcesses();
        // A null list counts as no other processes.
        return runningAppProcesses != null && runningAppProcesses.size() > 1;
    }
}
