package app.resources;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Provider of the monitors that only the session's modules use (processes, services, Wi-Fi
 * configurations). These are not device-health values, so {@link #getMonitorList()} is empty.
 */
class LocalObserverFactory implements MonitorProvider {
	private final Map<MonitorType, LocalListObserver> observers =
			new EnumMap<MonitorType, LocalListObserver>(MonitorType.class);

	@Override
	public boolean isSupported(final MonitorType type) {
		return type == MonitorType.ProcessList
				|| type == MonitorType.ServiceList
				|| type == MonitorType.WifiConfigs;
	}

	@Override
	public synchronized Observer getObserver(final MonitorType type) {
		return (type == null) ? null : this.observers.get(type);
	}

	@Override
	public synchronized Observer createObserver(final MonitorType type, final MonitorDataSink sink) {
		if (!isSupported(type)) {
			Log2.warn("LocalObserverFactory", "MonitorType " + type + " not supported");
			return null;
		}
		LocalListObserver observer = this.observers.get(type);
		if (observer == null) {
			observer = new LocalListObserver(sink, type);
			this.observers.put(type, observer);
		}
		return observer;
	}

	@Override
	public synchronized void reset() {
		for (LocalListObserver observer : this.observers.values()) {
			observer.reset();
		}
		this.observers.clear();
	}

	@Override
	public ArrayList<EventRecord> getMonitorList() {
		return new ArrayList<EventRecord>(0);
	}
}
