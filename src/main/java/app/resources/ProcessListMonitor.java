package app.resources;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the running app processes from the {@link ActivityManager}. As a one-off snapshot
 * ({@link #fetchProcessList()}) it only holds the list; run by a {@link LocalListObserver} it
 * reads the list on every tick and dispatches it as {@link MonitorType#ProcessList}.
 */
class ProcessListMonitor extends PeriodicMonitor {
	private final LocalListObserver owner;
	private volatile List<RunningAppProcessInfo> data = Collections.emptyList();

	ProcessListMonitor(final LocalListObserver owner) {
		super(ProcessModule.MIN_UPDATE_INTERVAL);
		this.owner = owner;
	}

	/**
	 * @return A snapshot that holds the processes running now (an empty list if the activity
	 *         manager cannot be had).
	 */
	static ProcessListMonitor fetchProcessList() {
		final ProcessListMonitor snapshot = new ProcessListMonitor(null);
		snapshot.refresh();
		return snapshot;
	}

	/**
	 * @return The processes of the last read; never null.
	 */
	List<RunningAppProcessInfo> getData() {
		return this.data;
	}

	private void refresh() {
		final Object service = ContextUtils.getSystemService2("activity");
		if (!(service instanceof ActivityManager)) {
			Log2.error("ProcessListMonitor", "could not get activity manager");
			this.data = Collections.emptyList();
			return;
		}

		final List<RunningAppProcessInfo> processes = ((ActivityManager) service).getRunningAppProcesses();
		this.data = (processes == null)
				? Collections.<RunningAppProcessInfo>emptyList()
				: Collections.unmodifiableList(new ArrayList<RunningAppProcessInfo>(processes));
	}


	@Override
	protected void tick() {
		refresh();
		if (this.owner != null) {
			this.owner.publish(MonitorType.ProcessList, new ListTypedValue(this.data));
		}
	}
}
