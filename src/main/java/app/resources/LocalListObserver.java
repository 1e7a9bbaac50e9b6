package app.resources;

/**
 * Observer of one of the session-local monitor types (process list, service list, configured
 * Wi-Fi networks); it runs the matching periodic monitor while its type is enabled.
 */
class LocalListObserver extends LazyMonitorObserver {
	private final MonitorType type;

	LocalListObserver(final MonitorDataSink sink, final MonitorType type) {
		super(sink, new MonitorType[] { type });
		this.type = type;
	}

	@Override
	protected Monitor createMonitor() {
		switch (this.type) {
			case ProcessList:
				return new ProcessListMonitor(this);
			case ServiceList:
				return new ServiceListMonitor(this);
			case WifiConfigs:
				return new WifiConfigsMonitor(this);
			default:
				Log2.error("LocalListObserver", "no monitor for " + this.type);
				return null;
		}
	}

	/**
	 * Dispatches a value of an enabled type in order through the shared queue; values read after
	 * the type was disabled are dropped.
	 */
	void publish(final MonitorType type, final TypedValue2 value) {
		if (isEnabled(type)) {
			dispatch(type, value, true);
		}
	}
}
