package app.resources;

import java.util.ArrayList;

/**
 * Interface for an event provider
 * 
 */
public interface MonitorProvider 
{

	/**
	 * @param type The event type to check support for.
	 * @return Returns true if the specified event type is supported.
	 */
	public boolean isSupported(final MonitorType type);
	
	/**
	 * @param type The {@link MonitorType} to get the {@link Observer} for.
	 * @return The {@link Observer} for the specified event type.
	 */
	public Observer getObserver(final MonitorType type);
	

	/**
	 * @param type The {@link MonitorType} to get the {@link Observer} for.
	 * @param sink The sink data will be sent to the {@link Observer}.
	 * @return The {@link Observer} for the specified event type.
	 */
	public Observer createObserver(final MonitorType type, final MonitorDataSink sink);
	
	/**
	 * Frees all resources acquired by any {@link Observer}.
	 */
	public void reset();
	
	/**
	 * @return Returns a list of all supported event types.
	 */
	public ArrayList<EventRecord> getMonitorList();
}
