/*
 * Synchronized map from integer ids to listeners: register hands out a new id, which unregister,
 * get and findKey then use.
 */
package app.resources;

import android.util.SparseArray;

public class ListenerRegistry<T>
{
	/**
	 * Static, so ids increase across every registry instance, whatever its type argument.
	 */
	private static int nextId = 0;

	private SparseArray<T> listeners = new SparseArray<>();

	public synchronized int register(T listener)
	{
		int id = generateId();
		listeners.append(id, listener);

		return id;
	}

	public synchronized void unregister(int id)
	{
		listeners.remove(id);
	}

	public synchronized T get(int id)
	{
		return listeners.get(id);
	}

	public synchronized int findKey(T listener)
	{
		int listenerId;

		// indexOfValue compares by reference, and a miss logs an error and yields -1.
		int index = listeners.indexOfValue(listener);
		if (index < 0)
		{
			Log2.error("ListenerRegistry", "removeListener(): Listener not registered");
			listenerId = -1;
		}
		else
		{
			listenerId = listeners.keyAt(index);
		}

		return listenerId;
	}

	private synchronized int generateId()
	{
		return nextId++;
	}
}
