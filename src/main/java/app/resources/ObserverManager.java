/*
 * Keeps, for each monitor type, a map of listener ids to listeners. The provider's observer for a
 * type is enabled when a listener is added and disabled when the type's last listener leaves.
 * Observers report through a ManagerDataForwarder into dispatchData, which can cache the latest
 * value per type and then calls every listener registered for that type. With caching on, a newly
 * added listener can get the cached value at once. Both maps are guarded by locking on the maps
 * themselves, and listener callbacks run outside the listeners lock.
 */
package app.resources;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ObserverManager {

	private final MonitorDataSink						provider;
	private final boolean								keepLastData;
	private final Map<MonitorType, TypedValue2>			lastData;
	
	private final Map<MonitorType, Map<Integer,MonitorListener>>	listeners;
	
	protected ObserverManager(final boolean keepLastData) {
		this.provider		= new ManagerDataForwarder(this);
		
		this.keepLastData	= keepLastData;
		// lastData is null unless caching is on, so every use checks keepLastData first.
		this.lastData		= (this.keepLastData ? new EnumMap<MonitorType, TypedValue2>(MonitorType.class) : null);
		
		this.listeners		= new EnumMap<MonitorType, Map<Integer,MonitorListener>>(MonitorType.class);
	}
	
	protected synchronized void clear() {
		// The provider's observers are reset before all listeners and cached values are dropped.
		getProvider().reset();

		synchronized(this.listeners) {
			this.listeners.clear();
		}
		
		if (this.keepLastData) {
			synchronized (this.lastData) {
				this.lastData.clear();
			}
		}
	}
	
	public boolean addListener(final MonitorType type, final int listenerId, final MonitorListener listener) {
		return addListener(type, listenerId, listener, true);
	}

	public boolean addListener(final MonitorType type, final int listenerId, final MonitorListener listener, final boolean sendLastObs) {
		
		if((type == null) || (listener == null)) {
			return false;
		}
		
		boolean retVal = false;
		
		MonitorProvider p = getProvider(); 
		
		if(!p.isSupported(type)) {
			Log2.warning("ObserverManager", "monitor type not supported!");
			return false;
		}
		
		Observer obs = p.getObserver(type);
		
		// Observers are created only on demand, with this manager's forwarder as their sink.
		if(obs == null) {
			obs = p.createObserver(type, this.provider);
			
			if(obs == null) {
				return false;
			}
		}
		
		synchronized(this.listeners) {
			// The enable call must succeed before the listener is stored, so a failed enable
			// leaves no entry.
			retVal = obs.enable(type);
						
			if(retVal) {
				Map<Integer, MonitorListener> listenerList = this.listeners.get(type);
				
				if(listenerList == null) {
					// A concurrent map lets dispatchData iterate it outside the listeners lock
					// while adds and removes go on.
					listenerList = new ConcurrentHashMap<Integer, MonitorListener>(1, 0.75f, 2);
				}
				
				// A second add with the same id replaces the earlier listener for that type.
				listenerList.put(listenerId, listener);
				this.listeners.put(type, listenerList);
			}
		}


		// The cached value is delivered on the caller's thread, and only when the add succeeded.
		if (this.keepLastData && retVal && sendLastObs) {
			final TypedValue2 value;
			
			synchronized (this.lastData) {
				value = this.lastData.get(type);
			}
			
			if (value != null) {
				listener.onMonitorEvent(listenerId, type, value);
			}
		}
		
		return retVal;
	}

	public void removeListenersById(int listenerId)	{
		// iterate over all types and remove the ID from the listener maps		
		 
		Set<MonitorType> types;
		 
		synchronized(this.listeners) {
			// The key set is copied here, so that it can be iterated below outside the lock.
			types = this.listeners.keySet();
			if (types.isEmpty()) {
				return;
			}
			types = EnumSet.copyOf(types);
		}
		
		MonitorProvider p = getProvider();
		
		for (MonitorType type : types) {
			
			Map<Integer, MonitorListener> listenerList = null;
			
			synchronized(this.listeners) {
				listenerList = this.listeners.get(type);
				
				if(listenerList != null) {
					if(listenerList.remove(listenerId) != null) {
						this.listeners.put(type, listenerList);
					}
				}
			}

			if(listenerList != null) {
				// The emptied map stays registered, so later data for the type finds no listener
				// and logs no error.
				if(listenerList.size() != 0) {
					continue;
				}
			}

			// Reached when the type has no listeners left: its observer is disabled and its cached
			// value dropped.
			final Observer obs = p.getObserver(type);
			
			if(obs != null) {
				obs.disable(type);
				
				if(this.keepLastData) {
					synchronized (this.lastData) {
						this.lastData.remove(type);
					}
				}
			}
		}
	}
	
	
	public void removeListener(final MonitorType type, final int listenerId) {
		if (type != null) {
			final Observer obs = getProvider().getObserver(type);
			if (obs != null) {
				if (obs.isSupported(type)) {
					
					Map<Integer, MonitorListener> listenerList      = null;
					
					synchronized(this.listeners) {
						listenerList = this.listeners.get(type);
						
						if(listenerList != null) {
							if(listenerList.remove(listenerId) != null) {
								this.listeners.put(type, listenerList);
							}
						}
					}
					
					// Unlike removeListenersById, this also disables the observer when the type
					// never had a listener map.
					if((listenerList == null) || (listenerList.size() == 0)) {
						obs.disable(type);
						
						if(this.keepLastData) {
							synchronized (this.lastData) {
								this.lastData.remove(type);
							}
						}
					}
				}
			}
		}
	}
	
	
	public List<EventRecord> getMonitorList(){
		MonitorProvider p = getProvider();
		// A null provider yields an empty list instead of failing.
		return (p == null) ? Collections.<EventRecord>emptyList() : p.getMonitorList();	
	}
	
	
	/**
	 * @return	A consistent view of the last data observations of all Observers.
	 */
	protected Map<MonitorType, TypedValue2> getLastData2() {
		if (!this.keepLastData) {
			throw new UnsupportedOperationException("getLastData() not supported on local observers");
		}
	
		synchronized (this.lastData) {
			// Returns a copy, so callers can read it without holding the lock or seeing later
			// updates.
			return new EnumMap<MonitorType, TypedValue2>(this.lastData);
		}
	}
	
	
	void dispatchData(final MonitorType type, final TypedValue2 value) {
		if ((type == null) || (value == null)) {
			return;
		}
		
		// The value is cached before listeners are looked up, so it is kept even when nobody is
		// registered.
		if (this.keepLastData) {
			synchronized (this.lastData) {
				this.lastData.put(type, value);
			}
		}
		
		Map<Integer, MonitorListener> listenerList;
		
		synchronized (this.listeners) {
			listenerList = this.listeners.get(type);
			
			if(listenerList == null) {
				final String message = "Could not send monitor data: No listener registered.";
				Log2.error("ObserverManager", message);

				return;
			}
		}
		
		// Iterating the concurrent map tolerates adds and removes during delivery; an entry
		// removed mid-loop yields null and is skipped.
		final Set<Integer> keys = listenerList.keySet();
		
		for(Integer key : keys){
			final MonitorListener listenerCallback = listenerList.get(key);
			
			if (listenerCallback != null) {
				// Callbacks run one after another on whatever thread the observer dispatched from.
				listenerCallback.onMonitorEvent(key, type, value);
			}
		}
	}
	
	/**
	 * Called on every operation rather than stored, so subclasses decide which provider is
	 * current.
	 */
	protected abstract MonitorProvider getProvider();

}
