/*
 * A sink that hands every monitor reading straight to its manager's dispatchData, linking
 * observers to the listener registry.
 */
package app.resources;

class ManagerDataForwarder implements MonitorDataSink {
	final ObserverManager manager;
	
	ManagerDataForwarder(final ObserverManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onMonitorData(final MonitorType type, final TypedValue2 value) {
		manager.dispatchData(type, value);
	}
}
