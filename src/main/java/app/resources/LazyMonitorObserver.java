package app.resources;

/**
 * Creates its single Monitor on first enable and runs it while at least one supported type is
 * enabled.
 */
public abstract class LazyMonitorObserver extends Observer {
	private final Object	lock;	
	private Monitor			monitor;
	
	public LazyMonitorObserver(final MonitorDataSink dataSink, final MonitorType[] monitorTypes) {
		super(dataSink, monitorTypes);
		
		this.lock		= new Object();
		this.monitor	= null;
	}
	
	
	@Override
	public final boolean enable(final MonitorType type) {
		if ((type == null) || !isSupported(type)) {
			return false;
		}
		
		if (!isEnabled(type)) {
			synchronized (this.lock) {
				// A destroyed monitor cannot be restarted, so a fresh one is created in its place.
				if ((this.monitor == null) || this.monitor.isDestroyed()) {
					this.monitor = createMonitor();
				}
				
				if (this.monitor == null) {
					return false;
				}

				// The type is marked enabled before start so the first readings taken on start
				// already include it.
				setEnabled(type, true);
				
				if (!this.monitor.isRunning()) {
					this.monitor.start();
				}
			}
		}
		
		return true;
	}
	

	@Override
	public final void disable(final MonitorType type) {
		if ((type == null) || !isSupported(type) || !isEnabled(type)) {
			return;
		}
		
		synchronized (this.lock) {
			setEnabled(type, false);						
			// The monitor stops only when the last enabled type is turned off.
			if (!anyEnabled() && this.monitor.isRunning()) {
				this.monitor.stop();
			}
		}
	}
	

	@Override
	protected final void release() {
		synchronized (this.lock) {
			// No monitor exists if release happens before any enable.
			if (this.monitor != null) {
				this.monitor.destroy();
			}
			this.monitor = null;
		}
	}
	
	
	/**
	 * Create the {@link Monitor} encapsulated by this {@link Observer}.
	 * <p>
	 * Remember that every {@link LazyMonitorObserver} <i>must</i> encapsulate exactly one {@link Monitor}.
	 * 
	 * @return The {@link Monitor} encapsulated by this {@link Observer}.
	 */
	protected abstract Monitor createMonitor();

}
