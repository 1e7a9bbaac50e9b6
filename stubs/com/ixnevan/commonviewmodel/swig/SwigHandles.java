// Stands in for the native core's object addresses behind the SWIG proxies: each object that a
// stand-in creates gets a non-zero handle, and a proxy built later from that handle
// (the (long cPtr, boolean cMemoryOwn) constructors) finds the same object again.
package com.ixnevan.commonviewmodel.swig;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class SwigHandles {

	private static final AtomicLong nextHandle = new AtomicLong(0x1000);
	private static final ConcurrentHashMap<Long, Object> objects = new ConcurrentHashMap<>();

	private SwigHandles() {
	}

	/**
	 * Returns a fresh non-zero handle for the object (state that lives behind the handle until it
	 * is released). A null object only takes a handle.
	 */
	public static long register(Object object) {
		long handle = nextHandle.getAndAdd(8);
		if (object != null)
			objects.put(handle, object);
		return handle;
	}

	/**
	 * Returns a fresh handle for a proxy that is its own state. The proxy is held weakly, so that
	 * it can still be collected; its finalizer releases the handle.
	 */
	public static long registerSelf(Object proxy) {
		long handle = nextHandle.getAndAdd(8);
		if (proxy != null)
			objects.put(handle, new WeakReference<>(proxy));
		return handle;
	}

	/**
	 * Puts the object behind an existing handle (a director connecting itself to its handle); it is
	 * held weakly like registerSelf.
	 */
	public static void attach(long handle, Object object) {
		if (handle != 0 && object != null)
			objects.put(handle, new WeakReference<>(object));
	}

	/**
	 * Returns the object behind the handle if it has the given type, otherwise null (also for 0
	 * and for released handles).
	 */
	public static <T> T lookup(long handle, Class<T> type) {
		if (handle == 0)
			return null;
		Object object = objects.get(handle);
		if (object instanceof WeakReference)
			object = ((WeakReference<?>) object).get();
		return type.isInstance(object) ? type.cast(object) : null;
	}

	public static void release(long handle) {
		if (handle != 0)
			objects.remove(handle);
	}
}
