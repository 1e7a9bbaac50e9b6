// Stands in for the native core's settings initialisation (the step that sets up the core's
// settings store before anything reads a setting). Package as the caller (BaseApplication) names it.
package app.resources;

import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Sets up the settings store once per process, before the core is started on the app's directory
 * (which then moves the store into its file).
 */
public final class SettingsInitializer
{
	private static boolean initialized = false;

	private SettingsInitializer()
	{
	}

	public static synchronized void initialize()
	{
		if (initialized)
			return;

		Settings.getInstance();
		initialized = true;
		Log2.info("SettingsInitializer", "Settings initialized");
	}
}
