package com.ixnevan.host.manageddevice;

import android.os.Build;

import com.ixnevan.teamviewerlib.settings.Settings;

import app.resources.ClientSetting;
import app.resources.HelperFunctions;
import app.resources.Log2;
import app.resources.SettingScope;

/**
 * Whether this device is managed by (assigned to) an account, as the client settings say, and
 * the names under which it is assigned.
 */
public final class ManagedDeviceHelper
{
	private ManagedDeviceHelper()
	{
	}

	public static boolean isManagedDevice()
	{
		return Settings.getBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE);
	}

	/** Ends the assignment: the device is no longer managed and has no owning account. */
	public static void removeAssignment()
	{
		Log2.info("ManagedDeviceHelper", "Removing managed device state");
		Settings.setString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, "");
		Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, 0);
		Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
	}

	/** The client id as shown to a person, in groups of digits. */
	public static String getClientId()
	{
		return HelperFunctions.formatNumber((long) Settings.getInstance().getClientId());
	}

	public static String getDeviceName()
	{
		String model = Build.MODEL;
		if (Build.MANUFACTURER != null && model != null && !model.startsWith(Build.MANUFACTURER))
			model = Build.MANUFACTURER + " " + model;
		return model;
	}

	public static String getDeviceAlias()
	{
		return getDeviceName();
	}

	public static String getDeviceDescription()
	{
		return "Android " + Build.VERSION.RELEASE;
	}
}
