package app.resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the configured Wi-Fi networks and dispatches {@link MonitorType#WifiConfigs} whenever
 * the list differs from the last one read (the first read after start counts as a change).
 */
class WifiConfigsMonitor extends PeriodicMonitor {
	private static final long PERIOD_MS = 5000;

	private final LocalListObserver owner;
	private List<WifiNetwork> last = null;

	WifiConfigsMonitor(final LocalListObserver owner) {
		super(PERIOD_MS);
		this.owner = owner;
	}

	@Override
	protected void onStart() {
		this.last = null;
		super.onStart();
	}

	@Override
	protected void tick() {
		final List<WifiNetwork> networks = WifiConfigStore.getAllNetworks();
		if (networks == null) {
			return;
		}
		if (this.last == null || !sameNetworks(this.last, networks)) {
			this.last = new ArrayList<WifiNetwork>(networks);
			this.owner.publish(MonitorType.WifiConfigs, new ListTypedValue(this.last));
		}
	}

	private static boolean sameNetworks(final List<WifiNetwork> a, final List<WifiNetwork> b) {
		return a.size() == b.size() && a.containsAll(b);
	}
}
