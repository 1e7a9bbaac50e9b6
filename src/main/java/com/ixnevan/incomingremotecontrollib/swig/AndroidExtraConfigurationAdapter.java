/*
 * Java proxy for a native configuration adapter; each call is forwarded through the JNI class with
 * the stored native pointer. swigCMemOwn records whether this proxy must delete the native object.
 * delete frees it at most once and zeroes the pointer, and finalize calls delete as a fallback.
 */
package com.ixnevan.incomingremotecontrollib.swig;

public class AndroidExtraConfigurationAdapter
{
	private transient long swigCPtr;
	private transient boolean swigCMemOwn;

	public AndroidExtraConfigurationAdapter(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(AndroidExtraConfigurationAdapter obj)
	{
		// A null proxy maps to pointer 0.
		return(obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		// Ownership is cleared before the native delete and the pointer is zeroed afterwards, so
		// repeated calls, including one from finalize, do nothing.
		if(swigCPtr != 0)
		{
			if(swigCMemOwn)
			{
				swigCMemOwn = false;
				AndroidExtraConfigurationAdapterSWIGJNI.delete_AndroidExtraConfigurationAdapter(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public static AndroidExtraConfigurationAdapter Create()
	{
		long cPtr = AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_Create();
		// Returns null when the native factory gives 0; otherwise the new proxy owns the native
		// object.
		return(cPtr == 0) ? null : new AndroidExtraConfigurationAdapter(cPtr, true);
	}

	public void RegisterForExtra()
	{
		// The proxy itself is passed with the pointer, which keeps it reachable for the length of
		// the native call.
		AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RegisterForExtra(swigCPtr, this);
	}

	public void AddSettingsChangeCallback(SettingsChangeCallback observer)
	{
		AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(swigCPtr,
			this, SettingsChangeCallback.getCPtr(observer), observer);
	}

	public void RemoveSettingsChangeCallback(SettingsChangeCallback observer)
	{
		AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(swigCPtr,
			this, SettingsChangeCallback.getCPtr(observer), observer);
	}

	public long GetRevocationListMessageRepresentation()
	{
		return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetRevocationListMessageRepresentation(
			swigCPtr, this);
	}

	public String GetSamsungApiKey()
	{
		return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSamsungApiKey(swigCPtr, this);
	}
}
