/*
 * Logs memory figures at verbose level through one shared instance. It covers device-wide free
 * memory and threshold from the activity service, the app and VM limits, then the heap breakdown
 * of the process whose name matches this package. Nothing is logged if the activity service is
 * unavailable.
 */
package app.resources;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.util.List;

/**
 * Helper class to log current memory information
 */
public class MemoryLogger {

	private static MemoryLogger instance = new MemoryLogger();
	private boolean initialized = false;

	private MemoryLogger() {

	}

	public static MemoryLogger getInstance() {
		return instance;
	}

	/**
	 * Use this to figure out current memory usage
	 */
	public void logMemoryInfo() {
		ActivityManager am = (ActivityManager) ContextUtils.getSystemService2(Context.ACTIVITY_SERVICE);

		if(am != null) {
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			am.getMemoryInfo(memoryInfo);


			Log2.verbose("Memory Info ", "-Device------------------");
			// availMem and threshold are in bytes, so dividing by 1024 logs kibibytes; the memory
			// class is in megabytes, so multiplying by 1024 reaches the same unit, turning 256
			// into 262144.
			Log2.verbose("Memory Info ", "-Available memory:" + memoryInfo.availMem / 1024L);
			Log2.verbose("Memory Info ", "-Threshold memory:" + memoryInfo.threshold / 1024L);
			Log2.verbose("Memory Info ", "-App memory limit:" + am.getMemoryClass() * 1024);

			Runtime runtime = Runtime.getRuntime();
			if(runtime != null) {
				Log2.verbose("Memory Info ", "-VM memory limit:" + runtime.maxMemory() / 1024L);
			}

			Log2.verbose("Memory Info ", "-Low memory:" + memoryInfo.lowMemory);

			List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
			if(runningAppProcesses != null) {

				for (int i = 0; i < runningAppProcesses.size(); i++) {

					ActivityManager.RunningAppProcessInfo processInfo = runningAppProcesses.get(i);
					// Only the first process whose name equals the package name is examined; the
					// loop breaks after it whether or not any figures were logged.
					if(processInfo.processName.equals(ContextUtils.getContext().getPackageName())) {

						int[] ids = new int[1];
						ids[0] = processInfo.pid;

						Debug.MemoryInfo[] memInfo = am.getProcessMemoryInfo(ids);
						// A null result ends the method at once, before any app figures are
						// logged.
						if (memInfo == null) {
							Log2.error("Memory Info ", "No MemoryInfo received!");
							return;
						}
						if (memInfo.length > 0) {

							// Each total adds private dirty, Pss and shared dirty for that heap,
							// all in kilobytes; 1000 + 1500 + 200 logs 2700.
							int dalvikTotal = memInfo[0].dalvikPrivateDirty + memInfo[0].dalvikPss
									                  + memInfo[0].dalvikSharedDirty;
							int nativeTotal = memInfo[0].nativePrivateDirty + memInfo[0].nativePss
									                  + memInfo[0].nativeSharedDirty;
							// otherTotal is computed from the fields of all other heaps.
							int otherTotal = memInfo[0].otherPrivateDirty + memInfo[0].otherPss
									                 + memInfo[0].otherSharedDirty;

							// Dedicated leaves the shared dirty part out of the dalvik total.
							int dalvikDedicated = memInfo[0].dalvikPrivateDirty + memInfo[0].dalvikPss;

							Log2.verbose("Memory Info ", "-App--------------------");
							Log2.verbose("Memory Info ", "-dalvik memory total     :" + dalvikTotal);
							Log2.verbose("Memory Info ", "-dalvik memory dedicated :" + dalvikDedicated);
							Log2.verbose("Memory Info ", "-dalvik memory private   :" + memInfo[0].dalvikPrivateDirty);
							Log2.verbose("Memory Info ", "-dalvik memory Pss       :" + memInfo[0].dalvikPss);
							Log2.verbose("Memory Info ", "-dalvik memory Shared    :" + memInfo[0].dalvikSharedDirty);
							Log2.verbose("Memory Info ", "-native memory" + "\t\t\t:" + nativeTotal);
							Log2.verbose("Memory Info ", "-other  memory" + "\t\t\t:" + otherTotal);
						}
						break;
					}
				}
			} else {
				Log2.error("Memory Info ", "No running processes!");
			}

		}

	}


}
