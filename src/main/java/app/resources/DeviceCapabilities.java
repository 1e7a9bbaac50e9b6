/*
 * Static queries about the local display and device: pixel size, diagonal in inches, density,
 * refresh rate, menu key, TV mode, navigation bar and recent-apps support. Answers that may be
 * unreadable come back as TriState2, with Unknown when a lookup fails. The SDK level chooses
 * between reflection, platform config resources or a fixed answer. logLocalConstraints runs most
 * of these queries and writes the results to the log.
 */
package app.resources;

import android.annotation.TargetApi;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceCapabilities {

	/**
	 * Each query runs afresh and its result is logged under the LocalConstraints tag; nothing is
	 * cached.
	 */
	public static void logLocalConstraints(Context context) {
		Point display = getRealScreenResolution(context);
		Log2.info("LocalConstraints", "Display is " + display.x + "x" + display.y);
		Log2.info("LocalConstraints", "ScreenDiagonal is " + getScreenDiagonal(context));
		Log2.info("LocalConstraints", "HardwareMenuButton is " + hasHardwareMenuButton(context));
		Log2.info("LocalConstraints", "AndroidTV is " + isAndroidTv(context));
		Log2.info("LocalConstraints", "NavigationBar is " + hasNavigationBar(context));
		Log2.info("LocalConstraints", "RecentApps is " + hasRecentApps(context));
	}

	@TargetApi(21)
	private static TriState2 getRecentsConfig(Context context) {
		return getSystemBoolean(context, "config_hasRecents");
	}

	private static TriState2 getNavigationBarConfig(Context context) {
		return getSystemBoolean(context, "config_showNavigationBar");
	}

	/**
	 * Looks up a boolean by name among the platform's own resources in the "android" package and
	 * reads it through the context's resources. An unknown name or unreadable value raises
	 * NotFoundException, which yields Unknown rather than No.
	 */
	private static TriState2 getSystemBoolean(Context context, String resourceName) {
		try {
			int resourceId = Resources.getSystem()
					.getIdentifier(resourceName, "bool", "android");
			boolean recentsAvailable = context.getResources().getBoolean(resourceId);
			return recentsAvailable ? TriState2.Yes : TriState2.No;
		} catch (Resources.NotFoundException exc) {
			Log2.error("LocalConstraints", "Could not find resource " + resourceName);
			return TriState2.Unknown;
		}
	}

	@TargetApi(17)
	private static TriState2 queryNavigationBar() {
		try {
			// Reaches the window manager service by reflection: the static getWindowManagerService
			// is invoked with a null receiver, then hasNavigationBar is invoked on the object it
			// returns. Each of the four caught reflection failures is logged and yields Unknown.
			Class<?> wmgClass = Class.forName("android.view.WindowManagerGlobal");
			Method getWmsMethod = wmgClass.getDeclaredMethod("getWindowManagerService");
			Object wms = getWmsMethod.invoke((Object)null);

			Class<?> wmClass = Class.forName("android.view.IWindowManager");
			Method hasNavigationBar = wmClass.getDeclaredMethod("hasNavigationBar");
			boolean hasNavBar = (boolean) hasNavigationBar.invoke(wms);
			return hasNavBar ? TriState2.Yes : TriState2.No;
		} catch (ClassNotFoundException e) {
			Log2.error("LocalConstraints", "could not determine if the device has a navigation bar: ClassNotFoundException");
		} catch (NoSuchMethodException e) {
			Log2.error("LocalConstraints", "could not determine if the device has a navigation bar: NoSuchMethodException");
		} catch (InvocationTargetException e) {
			Log2.error("LocalConstraints", "could not determine if the device has a navigation bar: InvocationTargetException");
		} catch (IllegalAccessException e) {
			Log2.error("LocalConstraints", "could not determine if the device has a navigation bar: IllegalAccessException");
		}
		return TriState2.Unknown;
	}

	public static double getScreenDiagonal(Context context) {
		double inches;

		// Compute physical width and height in inches
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;

		// Ratio of reported horizontal dpi to the density bucket: xdpi 320 with densityDpi 320
		// gives 1.0 and keeps the physical figures, while xdpi 160 against 320 gives 0.5 and uses
		// the bucket instead.
		double diffDpi = Math.abs(dm.xdpi / dm.densityDpi);

		// This multiplier hints that the x and y DPI provided by
		// Android do not truly represent the physical pixel density.
		if (diffDpi > 1.25 || diffDpi < 0.75) {
			// Divides pixels by densityDpi alone; for 1920x1080 at 320 this gives 6.0 by 3.375
			// inches, so the diagonal is about 6.88.
			double widthy = (double) dm.widthPixels / dm.densityDpi;
			double heighty = (double) dm.heightPixels / dm.densityDpi;
			inches = Math.sqrt(widthy * widthy + heighty * heighty);
		} else {
			// The device screen phsyical size direct from Android.
			inches = Math.sqrt(x * x + y * y);
		}

		return inches;
	}

	public static boolean isLargeScreen(Context context) {
		// Uses the diagonal from getScreenDiagonal, so the 1920x1080 at 320 dpi case of about 6.88
		// inches counts as large.
		return getScreenDiagonal(context) > 6.5;
	}
	
	public static int getDisplayWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getDisplayHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static float getAverageDpi(Context context) {
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		// Plain mean of the two axis densities; 400 and 410 give 405.0.
		return (displayMetrics.xdpi + displayMetrics.ydpi) / 2.0f;
	}
	
	public static boolean hasHardwareMenuButton(Context context) {
		return ViewConfiguration.get(context).hasPermanentMenuKey();
	}

	/**
	 * From SDK 17 the answer comes from the window manager by reflection; below that the
	 * config_showNavigationBar resource is read.
	 */
	public static TriState2 hasNavigationBar(Context context) {
		if(Build.VERSION.SDK_INT >= 17)
			return queryNavigationBar();
		else
			return getNavigationBarConfig(context);
	}

	/**
	 * Below SDK 21 the answer is always No and no resource is read; from 21 it comes from
	 * config_hasRecents.
	 */
	public static TriState2 hasRecentApps(Context context) {
		if(Build.VERSION.SDK_INT >= 21)
			return getRecentsConfig(context);
		else
			return TriState2.No;
	}

	@TargetApi(17)
	public static Point getRealScreenResolution(Context context) {
		Point realScreenResolution = new Point();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// From SDK 17 getRealSize is called directly; below it the same method is looked up by
		// reflection.
		if(Build.VERSION.SDK_INT >= 17) {
			display.getRealSize(realScreenResolution);
		} else {
			boolean success;
			try {
				Method mPhone = Display.class.getMethod("getRealSize", Point.class);
				mPhone.invoke(display, realScreenResolution);

				success = true;
			}
			catch (NoSuchMethodException e) {
				success = false;
				Log2.error("LocalConstraints", "getRealScreenResolution: NoSuchMethod ");
			} catch (IllegalArgumentException e) {
				success = false;
				Log2.error("LocalConstraints", "getRealScreenResolution: IllegalArgumentException");
			} catch (IllegalAccessException e) {
				success = false;
				Log2.error("LocalConstraints", "getRealScreenResolution: IllegalAccessException");
			} catch (InvocationTargetException e) {
				success = false;
				Log2.error("LocalConstraints", "getRealScreenResolution: InvocationTargetException");
			}
			
			// Any reflection failure leaves the point unset, so the display metrics width and
			// height fill it instead.
			if (success == false) {
				realScreenResolution.x = getDisplayWidth(context);
				realScreenResolution.y = getDisplayHeight(context);
			}
		}
		return realScreenResolution;
	}

	public static float getRefreshRate(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		return display.getRefreshRate();
	}

	public static boolean isAndroidTv(Context context) {
		UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
		// True only when the UI mode service reports the television mode type.
		return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
	}

	public static boolean isLollipopOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
}
