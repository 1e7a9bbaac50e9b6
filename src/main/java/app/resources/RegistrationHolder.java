/*
 * Static slots for one FCM registration wrapper and one completion callback. Each setter replaces
 * the previous value, getters return null until set, and no synchronization guards the fields.
 */
package app.resources;

import com.ixnevan.fcm.swig.BaseRegistrationWrapper;

/**
 * Holds the necessary objects to register with the FCM service.
 */
public class RegistrationHolder
{
	private static BaseRegistrationWrapper registration;
	private static RegistrationCallback callback;

	public static void setRegistration(BaseRegistrationWrapper registration)
	{
		RegistrationHolder.registration = registration;
	}

	public static void setCallback(RegistrationCallback callback)
	{
		RegistrationHolder.callback = callback;
	}

	public static BaseRegistrationWrapper getRegistration()
	{
		return registration;
	}

	public static RegistrationCallback getCallback()
	{
		return callback;
	}
}
