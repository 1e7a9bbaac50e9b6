package app.resources;

/**
 * Lifecycle base class: Stopped to Running and back, and Destroyed as a final state that can never
 * be left.
 */
public abstract class Monitor {
	
	/**
	 * State of this monitor implementation.
	 */
	private MonitorState	state = MonitorState.Stopped;
	
	private final Object			lock;
	
	/**
	 * Creates a new instance of a {@link Monitor}.
	 */
	public Monitor() {
		this.lock	= new Object();
	}
	
	
	
	/**
	 * Returns true if this {@link Monitor} implementation is currently running.
	 * 
	 * @return True if this {@link Monitor} implementation is currently running.
	 */
	public final boolean isRunning() {
		return (this.state == MonitorState.Running);
	}
	
	
	
	/**
	 * Returns true if this {@link Monitor} implementation is already destroyed.
	 * 
	 * @return True if this {@link Monitor} implementation is already destroyed.
	 */
	public final boolean isDestroyed() {
		return (this.state == MonitorState.Destroyed);
	}
	
	
	
	/**
	 * Starts the monitor if its not already running.
	 * 
	 * @see #onStart()
	 */
	public final void start() {
		synchronized (this.lock) {
			switch (this.state) {
				case Running:
					Log2.warning("TVMonitor", "Trying to start an already running monitor");
				break;
				
				case Stopped:
					// The state is set before onStart so that isRunning already reads true inside
					// the callback.
					this.state = MonitorState.Running;
					onStart();
				break;
				
				case Destroyed:
					Log2.warning("TVMonitor", "Trying to start an already destroyed monitor");
				break;
				
				default:
					Log2.error("TVMonitor", "Unknown enum value "+this.state);
				break;
			}
		}
	}
	
	
	
	/**
	 * This method is being called when the sub {@link Monitor} implementation has changed
	 * its internal state from {@link MonitorState#Stopped} to {@link MonitorState#Running}.
	 */
	protected abstract void onStart();
	
	
	
	/**
	 * Stops the monitors if its not already.
	 * 
	 * @see #onStop()
	 */
	public final void stop() {
		synchronized (this.lock) {
			switch (this.state) {
				case Running:
					this.state = MonitorState.Stopped;
					onStop();
				break;
				
				case Stopped:
					Log2.warning("TVMonitor", "Trying to stop an already stopped monitor");
				break;
				
				case Destroyed:
					Log2.warning("TVMonitor", "Trying to stop a destroyed monitor");
				break;
				
				default:
					Log2.error("TVMonitor", "Unknown enum value "+this.state);
				break;
			}
		}
	}
	
	
	
	/**
	 * This method is being called when the sub {@link Monitor} implementation has changed
	 * its internal state from {@link MonitorState#Running} to {@link MonitorState#Stopped}.
	 */
	protected abstract void onStop();
	
	
	
	/**
	 * Destroys the monitor. This will stop the monitor if needed and will free all resources
	 * being allocated by this monitor.
	 * <p/>
	 * This implementation will return immediately if this monitor is already destroyed.
	 * 
	 * @see #onDestroy()
	 */
	public final void destroy() {
		// Both the state change and the callback run under the lock, so start, stop and destroy
		// never overlap.
		synchronized (this.lock) {
			switch (this.state) {
				case Running:
					// Falls through on purpose: a running monitor is stopped first and then
					// destroyed.
					stop();

				case Stopped:
					this.state = MonitorState.Destroyed;
					onDestroy();
				break;
				
				case Destroyed:
					Log2.warning("TVMonitor", "Trying to destroy an already destroyed monitor");
				break;
				
				default:
					Log2.error("TVMonitor", "Unknown enum value "+this.state);
				break;
			}
		}
	}
	
	
	
	/**
	 * This method is being called when the sub {@link Monitor} implementation has changed
	 * its internal state to {@link MonitorState#Destroyed}.
	 */
	protected abstract void onDestroy();
	
}
