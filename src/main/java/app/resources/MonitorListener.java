package app.resources;

/**
 * Interface for classes wishing to register for monitor events.
 * 
 */
public interface MonitorListener 
{
	
	/**
	 * Callback for a monitor event.<br>
	 * This callback will get called when a monitor event occurs for a {@link MonitorType} 
	 * the listener was registered for.<br>
	 * 
	 * @param monitorType 			Type of monitor (eg. cpu usage, RAM, temperature,...)
	 * @param data 					New data for the monitored value, encapsulated as TypedValue2 object
	 * @param originalRequesterId 	The ID value sent along with the registration
	 */
	public void onMonitorEvent(int originalRequesterId, MonitorType monitorType, TypedValue2 data);

}
