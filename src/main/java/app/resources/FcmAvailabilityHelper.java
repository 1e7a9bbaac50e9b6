/*
 * Checks whether Google Play services are usable and caches the answer in a static flag for
 * isAvailable. The flag stays false until checkAvailability runs, and each call overwrites it.
 */
package app.resources;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class FcmAvailabilityHelper
{
	private static boolean available = false;

	public static void checkAvailability(final Context applicationContext)
	{
		final GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		final int result = apiAvailability.isGooglePlayServicesAvailable(applicationContext);

		// 0 means the services are available
		if (result == 0)
		{
			available = true;
			Log2.info("FcmAvailabilityHelper", "Available");
		}
		else if (apiAvailability.isUserResolvableError(result))
		{
			// A user-resolvable error is only logged here; the flag ends up false, the same as for
			// an unsupported device.
			available = false;
			Log2.error("FcmAvailabilityHelper", "User resolvable error");
		}
		else
		{
			available = false;
			Log2.error("FcmAvailabilityHelper", "Unsupported device");
		}
	}

	public static boolean isAvailable()
	{
		return available;
	}
}
