/*
 * Sends usage statistics through InterProcessGUIConnector. The static setters send machine-wide
 * string or numeric values, and an instance bound to a connection id sends per-connection values.
 * collectStatistics fills the machine values and keeps DynGateID current through a settings
 * listener.
 */
package app.resources;

import android.graphics.Point;
import android.os.Build;

import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.Locale;

public class StatisticManager {

	private static final String TAG = "StatisticManager";

	/**
	 * A single shared listener instance, which collectStatistics registers each time it runs.
	 */
	private static final IntPairListener changeListener = new StatisticChangeListener();

	private final int connectionId;

	public static void collectStatistics() {
		Settings settings = Settings.getInstance();
		// The listener is registered before the first DynGateID send, so any client id change
		// after this point is forwarded by StatisticChangeListener.
		settings.registerListener(changeListener, SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID);
		setNumericStatistic(StatisticKey.DynGateID, settings.getClientId());
		// Fixed version numbers 13, 0 and 7847, not read from the settings.
		setNumericStatistic(StatisticKey.VersionMajor, 13L);
		setNumericStatistic(StatisticKey.VersionMinor, 0L);
		setNumericStatistic(StatisticKey.VersionBuild, 7847L);
		setNumericStatistic(StatisticKey.WindowsVersion, settings.getOsVersion());
		setStringStatistic(StatisticKey.AndroidModel, Build.MODEL);

		Point screenSize = DeviceCapabilities.getRealScreenResolution(ContextUtils.getContext());
		setNumericStatistic(StatisticKey.LocalScreenWidth, screenSize.x);
		setNumericStatistic(StatisticKey.LocalScreenHeight, screenSize.y);

		Locale locale = Locale.getDefault();
		if (locale != null) {
            String country = locale.getCountry();

            // Only the first two characters are sent, matching the value_char2 type of
            // WindowsCountry; a shorter or null country sends an empty string and logs a warning.
            if (country != null && country.length() >= 2) {
                setStringStatistic(StatisticKey.WindowsCountry, country.substring(0, 2));
            } else {
                setStringStatistic(StatisticKey.WindowsCountry, "");

            	Log2.warning(TAG, "getCountry in locale not set - device bug - please set default language");
            }

            String language = locale.getLanguage();

            if (language != null && language.length() >= 2) {
            	setStringStatistic(StatisticKey.WindowsLanguage, language.substring(0,2));
            } else {
            	setStringStatistic(StatisticKey.WindowsLanguage, "");
            	
            	Log2.warning(TAG, "getLanguage in locale not set - device bug - please set default language");
            }
        } else {
        	// With no default locale, both keys still receive empty strings, so every run of
        	// collectStatistics sends them.
        	Log2.warning(TAG, "locale not found");

			setStringStatistic(StatisticKey.WindowsCountry, "");
			setStringStatistic(StatisticKey.WindowsLanguage, "");
		}
	}

	public StatisticManager(int connectionId) {
		this.connectionId = connectionId;
	}

	public static void setStringStatistic(StatisticKey key, String value) {
		InterProcessGUIConnector.sendStringStatistic(key, value);
	}

	public static void setNumericStatistic(StatisticKey key, long value) {
		InterProcessGUIConnector.sendNumericStatistic(key, value);
	}

	/**
	 * Sends the value tagged with the connectionId given at construction.
	 */
	public void setConnectionStatistic(StatisticKey key, long value) {
		InterProcessGUIConnector.sendConnectionStatistic(connectionId, key, value);
	}
}
