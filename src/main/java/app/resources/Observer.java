package app.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Abstract base class for all observers for monitoring data.
 * <p/>
 * All monitoring data will be dispatched to a given {@link MonitorDataSink}
 * which has to be passed to the {@link Observer} on instantiation time.
 * <p/>
 * This base class will be responsible for handling all monitors for requested types. 
 * 
 */
public abstract class Observer {

	/**
	 * Reference to the {@link MonitorDataSink} used that ultimately will receive any
	 * data for the resources.
	 */
	private final MonitorDataSink				listener;
	
	/**
	 * Mapping of all supported types and their current state.
	 */
	private final Map<MonitorType, Boolean>		enabledTypes;
	
	/**
	 * Executor for the single thread used to notify listeners of monitor calls.
	 */
	private static final Executor	executor	= Executors.newSingleThreadExecutor();
	
	
	
	/**
	 * Constructor.
	 *  
	 * @param listener	The {@link MonitorDataSink} that will be used to notify listeners of changes.
	 * @param types		All supported {@link MonitorType} types.
	 */
	public Observer(final MonitorDataSink listener, final MonitorType[] types) {
		// Both arguments are required; the type list fixes which types this observer supports.
		if ((listener == null) || (types == null)) {
			throw new IllegalArgumentException();
		}

		this.listener		= listener;
		
		// The key set is fixed at construction and only the Boolean flags change, so isSupported
		// depends only on the constructor argument.
		final Map<MonitorType, Boolean> enabled = new ConcurrentHashMap<MonitorType, Boolean>(types.length); 
		
		for (int i = 0; i < types.length; i++) {
			enabled.put(types[i], Boolean.valueOf(false));
		}

		this.enabledTypes	= enabled;
	}
	
	
	
	/**
	 * @param type	The {@link MonitorType} to check enablement for.
	 * 
	 * @return True if the given {@link MonitorType} is currently enabled.
	 */
	protected final boolean isEnabled(final MonitorType type) {
		final Boolean enabled = this.enabledTypes.get(type);
		// Types this observer does not support read as disabled.
		return (enabled == null) ? false : enabled.booleanValue();
	}
	
	
	
	/**
	 * @return True if any of the {@link MonitorType}s managed by this {@link Observer} is enabled. 
	 */
	protected final boolean anyEnabled() {
		synchronized (this.enabledTypes) {
			for (final MonitorType type : this.enabledTypes.keySet()) {
				// Safe to unbox because every key was given a non-null Boolean at construction.
				if (this.enabledTypes.get(type).booleanValue()) {
					return true;
				}
			}
			
			return false;
		}
	}
	
	
	
	/**
	 * Enables/Disables the {@link Monitor} for a given {@link MonitorType}.
	 * 
	 * @param type		The {@link MonitorType} to enable/disable.
	 * @param enabled	If set to true, the {@link MonitorType} is considered to be enabled.
	 */
	protected final void setEnabled(final MonitorType type, final boolean enabled) {
		if (type != null) {
			// Passing a type the observer does not support would add it as a key and make it count
			// as supported.
			this.enabledTypes.put(type, Boolean.valueOf(enabled));
		}
	}
	
	
	
	/**
	 * Dispatches new monitor data for a given {@link MonitorType} to the underlying
	 * {@link MonitorDataSink}.
	 * 
	 * @param type	The {@link MonitorType} for which new data is available.
	 * @param value	The newly observed data associated with the {@link MonitorType}.
	 * @param queue	If set to true, the data will be dispatches through an execution queue.
	 * 				If set to false, the data will be dispatched through a cached thread pool.
	 */
	protected final void dispatch(final MonitorType type, final TypedValue2 value, final boolean queue) {
		// The shared single-thread executor keeps dispatch order across all observers; the cached
		// pool gives no ordering between deliveries.
		if(queue) {
			Observer.executor.execute(new DispatchRunnable(this.listener, type, value));
		} else {
			TaskExecutor.CACHEDTHREADPOOL.submit(new DispatchRunnable(this.listener, type, value));
		}
	}
	
	
	
	/**
	 * Dispatches new monitor data for a given {@link MonitorType} to the underlying
	 * {@link MonitorDataSink}.
	 * <p/>
	 * This method is invoking {@link #dispatch(MonitorType, TypedValue2, boolean)}
	 * with the third argument <i>set</i> to {@code false}.
	 * 
	 * @param type	The {@link MonitorType} for which new data is available.
	 * @param value	The newly observed data associated with the {@link MonitorType}.
	 */
	protected final void dispatch(final MonitorType type, final TypedValue2 value) {
		// By default delivery runs on the cached thread pool, so values of one type may arrive out
		// of order.
		dispatch(type, value, false);
	}
	
	
	
	/**
	 * @param type	The {@link MonitorType} to check.
	 * 
	 * @return True if the given {@link MonitorType} is handled by this {@link Observer}. 
	 */
	public final boolean isSupported(final MonitorType type) {
		return this.enabledTypes.containsKey(type);
	}
	
	
	/**
	 * Release all monitored data associated with this {@link Observer} and set all
	 * supported {@link MonitorType}s to disabled. 
	 */
	public final void reset() {
		synchronized (this.enabledTypes) {
			for (MonitorType type : this.enabledTypes.keySet()) {
				this.enabledTypes.put(type, Boolean.valueOf(false));
			}
			
			// Subclasses free their resources after every type has been marked disabled.
			release();
		}
	}
	
	
	
	/**
	 * Enables the {@link Observer} for a certain event type.
	 * <p/>
	 * All supported types and their associated {@link MonitorType}s have to be passed 
	 * to the {@link Observer} on instantiation time of this {@link Observer}.
	 * 
	 * @param type	The {@link MonitorType} to enable.
	 * 
	 * @return Returns true if the Observer could be enabled.
	 */
	public abstract boolean enable(final MonitorType type);
	
	
	
	/**
	 * Free all resources allocated by this {@link Observer}.
	 */
	protected abstract void release();
	
	
	
	/**
	 * Disables the {@link Observer} for a certain event type.
	 * <p/>
	 * All supported types and their associated {@link MonitorType}s have to be passed 
	 * to the {@link Observer} on instantiation time of this {@link Observer}.
	 * 
	 * @param type	The {@link MonitorType} to disable.
	 */
	public abstract void disable(final MonitorType type);

}
