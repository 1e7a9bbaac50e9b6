package app.resources;

/**
 * Enumeration of all possible {@link Monitor} states.
 * 
 */
enum MonitorState {

	/**
	 * The monitor is currently running.
	 */
	Running,
	
	/**
	 * The monitor is currently stopped.
	 */
	Stopped,
	
	/**
	 * The monitor has been destroyed.
	 */
	Destroyed,

}
