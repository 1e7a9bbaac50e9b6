package app.resources;

import android.content.Context;
import android.os.Build;

/**
 * Checks of the device maker.
 */
public final class DeviceChecks
{
	private DeviceChecks()
	{
	}

	public static boolean isSamsungDevice(Context context)
	{
		return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
	}
}
