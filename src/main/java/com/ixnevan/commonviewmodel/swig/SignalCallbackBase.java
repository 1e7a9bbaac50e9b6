/*
 * Holds a native callback pointer and a flag for whether this wrapper owns it. Each disconnect and
 * isConnected call passes the pointer and this wrapper to native code.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBase {

	public transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public SignalCallbackBase(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SignalCallbackBase obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized, and zeroes the pointer afterwards, so an explicit delete followed by finalize
	 * frees the native object at most once, and only when owned.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SignalCallbackBaseSWIGJNI.delete_SignalCallbackBase(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void disconnect() {
		SignalCallbackBaseSWIGJNI.SignalCallbackBase_disconnect(swigCPtr, this);
	}

	public boolean isConnected() {
		return SignalCallbackBaseSWIGJNI.SignalCallbackBase_isConnected(swigCPtr, this);
	}

	public SignalCallbackBase() {
		this(SignalCallbackBaseSWIGJNI.new_SignalCallbackBase(), true);
	}

}
