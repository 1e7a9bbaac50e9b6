package com.ixnevan.teamviewerlib.event;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.resources.EventProperties;
import app.resources.EventType;
import app.resources.Log2;
import app.resources.ResultCallback3;

/**
 * The process-wide event bus. Listeners register for one event type at a time; triggerEvent calls
 * every listener registered for the event's type, in registration order, on the triggering thread
 * (listeners that touch the UI post to it themselves). A listener may register, unregister or
 * trigger further events from within its callback. Registering the same listener twice for a type
 * delivers the event to it twice.
 */
public final class EventHub
{
	private static final String TAG = "EventHub";

	private static EventHub instance;

	private final Map<EventType, List<ResultCallback3>> listeners = new EnumMap<EventType, List<ResultCallback3>>(EventType.class);

	private EventHub()
	{
	}

	public static synchronized EventHub getInstance()
	{
		if (instance == null)
			instance = new EventHub();
		return instance;
	}

	/** Drops the hub with all its registrations; the next getInstance creates a new one. */
	public static synchronized void destroyInstance()
	{
		if (instance != null)
		{
			synchronized (instance.listeners)
			{
				instance.listeners.clear();
			}
			instance = null;
		}
	}

	/** Returns false if listener or type is null. */
	public boolean registerEventListener(ResultCallback3 listener, EventType type)
	{
		if (listener == null || type == null)
		{
			Log2.error(TAG, "registerEventListener: listener or type is null");
			return false;
		}
		synchronized (listeners)
		{
			List<ResultCallback3> list = listeners.get(type);
			if (list == null)
			{
				list = new CopyOnWriteArrayList<ResultCallback3>();
				listeners.put(type, list);
			}
			list.add(listener);
		}
		return true;
	}

	/** Removes the listener from every type; returns false if it was not registered. */
	public boolean unregisterEventListener(ResultCallback3 listener)
	{
		boolean removed = false;
		synchronized (listeners)
		{
			for (List<ResultCallback3> list : listeners.values())
			{
				while (list.remove(listener))
					removed = true;
			}
		}
		return removed;
	}

	public void triggerEvent(EventType type)
	{
		triggerEvent(type, new EventProperties());
	}

	public void triggerEvent(EventType type, EventProperties properties)
	{
		final List<ResultCallback3> list;
		synchronized (listeners)
		{
			list = listeners.get(type);
		}
		Log2.verbose(TAG, "triggerEvent " + type + (list == null ? " (no listener)" : ""));
		if (list == null)
			return;
		final EventProperties props = properties != null ? properties : new EventProperties();
		// A copy-on-write list: changes made by a callback do not disturb this iteration.
		for (ResultCallback3 listener : list)
		{
			try
			{
				listener.onResult(type, props);
			}
			catch (RuntimeException e)
			{
				// One failing listener does not keep the event from the others.
				Log2.error(TAG, e);
			}
		}
	}
}
