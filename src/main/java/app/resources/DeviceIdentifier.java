package app.resources;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

/**
 * Caches the MAC address and IMEI after the first read, since reading them may be slow or change
 * device state.
 */
public class DeviceIdentifier {
	private static String cachedMacAddress = null;
	private static String cachedImei = null;

	/**
	 * uses WifiManager to obtain the MAC address of the device.
	 * Falls back to a placeholder address if it cannot be determined.
	 */
	public static String getMacAddress(){
		// The cache is unsynchronized, so concurrent first calls may each run readMacAddress.
		if (cachedMacAddress == null) {
			cachedMacAddress = readMacAddress();
		}
		return cachedMacAddress;
	}

	/**
	 * obtains the IMEI of the device using TelephonyManager. Non-telephone devices
	 * will fail this, as they don't have that service.
	 */
	public static String getImei() throws PropertyException {
		// A thrown PropertyException leaves the cache null, so the next call reads again.
		if (cachedImei == null) {
			cachedImei = readImei();
		}
		return cachedImei;
	}



	private static String readImei() throws PropertyException {
		String imei;
		// On API 23 and later, and for the screen-sharing SDK, the device id is never read and the
		// placeholder is returned.
		if (ProductFlags.isScreenSharingSDK || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			//Fake IMEI
			return "0000000";
		}

		String permission = "android.permission.READ_PHONE_STATE";
		int res = ContextUtils.getContext().checkCallingOrSelfPermission(permission);
		if (res == PackageManager.PERMISSION_GRANTED) {
			TelephonyManager tm = (TelephonyManager) ContextUtils.getSystemService2(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				//noinspection deprecation
				imei = tm.getDeviceId();
			} else {
				imei = null;
			}
		} else {
			Log2.error("MidHandling", "Missing permission for PHONE STATE");
			imei = null;
		}
		if (imei == null) {
			// fall back to a fake IMEI
			imei = "0000000";
			Log2.info("MidHandling", "could not determine IMEI");
		} else {
			// This one specific IMEI value is rejected with an exception instead of being
			// returned.
			if (imei.equals("004999010640000")) {
				throw new PropertyException("IMEI " + imei + " is not valid");
			}
		}
		return imei;
	}

	private static String readMacAddress() {
		String mac;
		// From API 24 on, a constant placeholder is returned without touching Wi-Fi.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// Android 7.0 and later: use a placeholder address
			mac = "000000000000";
		} else {
			String macAddress;
			WifiManager wifiMan = (WifiManager) ContextUtils.getSystemService2(Context.WIFI_SERVICE);
			if (wifiMan != null) {
				boolean initialState;

				String permission = "android.permission.CHANGE_WIFI_STATE";
				int res = ContextUtils.getContext().checkCallingOrSelfPermission(permission);
				boolean hasWifiChangePermission = res == PackageManager.PERMISSION_GRANTED;

				initialState = wifiMan.isWifiEnabled();
				// enable if we are going to disable it again.
				if (!initialState && hasWifiChangePermission) {
					try {
						wifiMan.setWifiEnabled(true);
					} catch (SecurityException exc) {
						Log2.warning("MidHandling", "error enabling wifi " + exc.getMessage());
					}
				}

				macAddress = null;

				// Polls every 100 ms for up to 5 seconds of elapsed realtime; the loop blocks the
				// calling thread during that time.
				final long startTime = android.os.SystemClock.elapsedRealtime();
				do {
					// On API 23 the address is read from sysfs instead of WifiInfo.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						macAddress = readWifiMacFromSysfs();
					} else {
						WifiInfo wifiInfo = wifiMan.getConnectionInfo();
						if (wifiInfo != null) {
							macAddress = wifiInfo.getMacAddress();
						}
					}
					if (macAddress == null) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							// not relevant
						}
					}
				} while (macAddress == null && (startTime + 5000 > android.os.SystemClock.elapsedRealtime()));

				// disable again if it was disabled at start
				if (!initialState && hasWifiChangePermission) {
					try
					{
						wifiMan.setWifiEnabled(false);
					} catch (SecurityException exc) {
						Log2.warning("MidHandling", "error disabling wifi " + exc.getMessage());
					}
				}
			} else {
				Log2.error("MidHandling", "error obtaining mac address: WifiManager is null");
				macAddress = null;
			}

			// Separators are stripped, so "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff", matching the
			// 12-character placeholder format.
			if (macAddress != null) {
				// remove the ':' characters
				mac = macAddress.replace(":", "");
			} else {
				Log2.error("MidHandling", "error obtaining mac address");
				mac = "000000000000";
			}
		}

		return mac;
	}

	/**
	 * Reads MAC address from /sys/class/net/wlan0/address
	 *
	 * @return the MAC address or null on error
	 */
	private static String readWifiMacFromSysfs() {
		String line = HelperFunctions.readFirstLineFromFile("/sys/class/net/wlan0/address");
		// A valid address needs at least 12 characters, so shorter or missing lines are treated as
		// errors.
		if (line == null || line.length() < 12) {
			Log2.error("MidHandling", "error obtaining mac address: invalid length");
			return null;
		}
		return line;
	}

}
