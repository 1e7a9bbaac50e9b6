package app.resources;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the running services from the {@link ActivityManager}, as a one-off snapshot
 * ({@link #fetchServiceList()}) or, run by a {@link LocalListObserver}, on every tick as
 * {@link MonitorType#ServiceList}.
 */
class ServiceListMonitor extends PeriodicMonitor {
	/** The most services asked for in one read. */
	static final int MAX_SERVICES = 500;

	private final LocalListObserver owner;
	private volatile List<RunningServiceInfo> data = Collections.emptyList();

	ServiceListMonitor(final LocalListObserver owner) {
		super(ProcessModule.MIN_UPDATE_INTERVAL);
		this.owner = owner;
	}

	/**
	 * @return A snapshot that holds the services running now (an empty list if the activity
	 *         manager cannot be had).
	 */
	static ServiceListMonitor fetchServiceList() {
		final ServiceListMonitor snapshot = new ServiceListMonitor(null);
		snapshot.refresh();
		return snapshot;
	}

	/**
	 * @return The services of the last read; never null.
	 */
	List<RunningServiceInfo> getData() {
		return this.data;
	}

	private void refresh() {
		final Object service = ContextUtils.getSystemService2("activity");
		if (!(service instanceof ActivityManager)) {
			Log2.error("ServiceListMonitor", "could not get activity manager");
			this.data = Collections.emptyList();
			return;
		}

		List<RunningServiceInfo> services;
		try {
			services = ((ActivityManager) service).getRunningServices(MAX_SERVICES);
		} catch (SecurityException e) {
			Log2.warning("ServiceListMonitor", "service list not readable: " + e.getMessage());
			services = null;
		}
		this.data = (services == null)
				? Collections.<RunningServiceInfo>emptyList()
				: Collections.unmodifiableList(new ArrayList<RunningServiceInfo>(services));
	}


	@Override
	protected void tick() {
		refresh();
		if (this.owner != null) {
			this.owner.publish(MonitorType.ServiceList, new ListTypedValue(this.data));
		}
	}
}
