/*
 * Director proxy that lets Java subclasses receive settings-change notifications from native code.
 * The no-argument constructor creates an owned native object and connects it to this Java
 * instance. Ownership can later move with swigReleaseOwnership or swigTakeOwnership, and both also
 * inform the native side.
 */
package com.ixnevan.incomingremotecontrollib.swig;

public class SettingsChangeCallback
{
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	public SettingsChangeCallback(long cPtr, boolean cMemoryOwn)
	{
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(SettingsChangeCallback obj)
	{
		return(obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize()
	{
		delete();
	}

	public synchronized void delete()
	{
		if(swigCPtr != 0)
		{
			if(swigCMemOwn)
			{
				swigCMemOwn = false;
				AndroidExtraConfigurationAdapterSWIGJNI.delete_SettingsChangeCallback(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	protected void swigDirectorDisconnect()
	{
		// Ownership is dropped first, so delete only zeroes the pointer and leaves the native
		// object alive.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership()
	{
		swigCMemOwn = false;
		AndroidExtraConfigurationAdapterSWIGJNI.SettingsChangeCallback_change_ownership(this, swigCPtr, false);
	}

	public void swigTakeOwnership()
	{
		swigCMemOwn = true;
		AndroidExtraConfigurationAdapterSWIGJNI.SettingsChangeCallback_change_ownership(this, swigCPtr, true);
	}

	public void OnSettingsChanged()
	{
		// A subclass gets the explicit base implementation, so calling super.OnSettingsChanged
		// does not dispatch back into its own Java override.
		if(getClass() == SettingsChangeCallback.class)
		{
			AndroidExtraConfigurationAdapterSWIGJNI.SettingsChangeCallback_OnSettingsChanged(swigCPtr, this);
		}
		else
		{
			AndroidExtraConfigurationAdapterSWIGJNI
				.SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(swigCPtr, this);
		}
	}

	public SettingsChangeCallback()
	{
		this(AndroidExtraConfigurationAdapterSWIGJNI.new_SettingsChangeCallback(), true);
		AndroidExtraConfigurationAdapterSWIGJNI.SettingsChangeCallback_director_connect(this, swigCPtr, swigCMemOwn,
			true);
	}
}
