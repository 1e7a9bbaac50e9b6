package app.resources;

/**
 * The session's own monitors (process list, service list, Wi-Fi configurations). Unlike the
 * {@link DeviceMonitor} it keeps no last values: listeners get only what is read after they
 * registered.
 */
class LocalMonitorManager extends ObserverManager {
	private static LocalMonitorManager instance = null;

	private final MonitorProvider provider = new LocalObserverFactory();

	private LocalMonitorManager() {
		super(false);
	}

	static synchronized LocalMonitorManager getInstance() {
		if (instance == null) {
			instance = new LocalMonitorManager();
		}
		return instance;
	}

	/**
	 * Stops all monitors, drops all listeners and the instance; the next
	 * {@link #getInstance()} starts afresh.
	 */
	static synchronized void reset() {
		if (instance != null) {
			instance.clear();
			instance = null;
		}
	}

	@Override
	protected MonitorProvider getProvider() {
		return this.provider;
	}
}
