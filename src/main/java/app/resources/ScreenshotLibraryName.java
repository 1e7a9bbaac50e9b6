/*
 * Picks a native screenshot library base name by API level, checking the newest threshold first.
 * For example, API 17 up to Lollipop yields jniscreenshot42.
 */
package app.resources;

import android.os.Build;

public class ScreenshotLibraryName {
	public static String getLibraryName() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return "jniscreenshot50";
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			return "jniscreenshot42";
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			return "jniscreenshot41";
		}
		return "jniscreenshot40";
	}
}
