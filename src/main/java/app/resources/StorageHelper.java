package app.resources;

import android.os.Build;
import android.os.Environment;

public class StorageHelper {
	/**
	 * returns the external storage state, or a fallback state if the check fails.
	 */
	public static String getExternalStorageState() {
		String state;
		try {
			state = Environment.getExternalStorageState();
		} catch (NullPointerException exc) {
			Log2.error("StorageHelper", "external storage check failed");
			if(Build.VERSION.SDK_INT >= 19)
				state = Environment.MEDIA_UNKNOWN;
			else
				state = Environment.MEDIA_UNMOUNTED; // Build.VERSION.SDK_INT < 19
		}
		return state;
	}

	/**
	 * determine whether files can be read from the external storage.
	 */
	public static boolean isStorageReadable() {
		String state = getExternalStorageState();

		boolean result = false;
		// Read-only media still counts as readable.
		if (Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			result = true;
		}

		return result;
	}

	/**
	 * determine wheter external storage is mounted and writable
	 */
	public static boolean isStorageMounted() {
		String state = getExternalStorageState();

		boolean result = false;
		// Only a fully mounted state counts, so read-only media is reported as not writable.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			result = true;
		}

		return result;
	}
}
