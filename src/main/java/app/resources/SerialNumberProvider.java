/*
 * Supplies a device serial number. Apps that target and run above SDK 25 read the copy saved in
 * default shared preferences. Others read it from DeviceInfoHelper and, from SDK 24, save it there
 * for later reads.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

import com.ixnevan.teamviewerlib.helper.DeviceInfoHelper;

public class SerialNumberProvider {

	private static final String PREFERENCES_KEY_SERIAL = "DEVICE_SERIAL_NUMBER";

	private final Context appContext;
	private final ApplicationInfo appInfo;
	private final int sdkVersion;

	public SerialNumberProvider(Context context, ApplicationInfo appInfo, int sdkVersion) {
		this.appContext = context.getApplicationContext();
		this.appInfo = appInfo;
		this.sdkVersion = sdkVersion;
	}

	public String getSerialNumber() {
		String result;
		// Both levels must exceed 25. Target 28 on SDK 25 takes the else branch and stores the
		// value, while target 26 on SDK 26 loads it, getting an empty string if none was saved.
		if (appInfo.targetSdkVersion > 25 && sdkVersion > 25) {
			// targeting and running above SDK version 25: use the stored serial number
			result = loadStoredSerialNumber();
		} else {
			result = DeviceInfoHelper.getSerial();
			if (sdkVersion >= 24) {
				storeSerialNumber(result);
			}
		}

		return result;
	}

	private void storeSerialNumber(String serialNumber) {
		PreferenceManager.getDefaultSharedPreferences(appContext)
				.edit().putString(PREFERENCES_KEY_SERIAL, serialNumber).apply();
	}

	private String loadStoredSerialNumber() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
		return prefs.getString(PREFERENCES_KEY_SERIAL, "");
	}
}
