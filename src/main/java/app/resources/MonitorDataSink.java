/*
 * Receives each monitor reading together with the type it belongs to.
 */
package app.resources;

public interface MonitorDataSink {

	public void onMonitorData(final MonitorType type, final TypedValue2 data);
}
