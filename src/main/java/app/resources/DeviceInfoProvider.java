package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Collects the device facts that a remote support session reports at setup: maker, model, Android
 * release and API level, the device's display name, the real screen size and the locale. Facts the
 * platform does not give (empty or null) are left out.
 */
public final class DeviceInfoProvider {

    public static final String KEY_MANUFACTURER = "manufacturer";
    public static final String KEY_MODEL = "model";
    public static final String KEY_DEVICE = "device";
    public static final String KEY_OS_VERSION = "osVersion";
    public static final String KEY_API_LEVEL = "apiLevel";
    public static final String KEY_DEVICE_NAME = "deviceName";
    public static final String KEY_SCREEN_WIDTH = "screenWidth";
    public static final String KEY_SCREEN_HEIGHT = "screenHeight";
    public static final String KEY_LOCALE = "locale";

    private static final DeviceInfoProvider instance = new DeviceInfoProvider();

    private DeviceInfoProvider() {
    }

    public static DeviceInfoProvider getInstance() {
        return instance;
    }

    /**
     * @return The facts read now, in a fixed order; never null, empty only if nothing could be
     *         read.
     */
    public List<DeviceInfo> getDeviceInfos() {
        final List<DeviceInfo> infos = new ArrayList<>();
        add(infos, KEY_MANUFACTURER, Build.MANUFACTURER);
        add(infos, KEY_MODEL, Build.MODEL);
        add(infos, KEY_DEVICE, Build.DEVICE);
        add(infos, KEY_OS_VERSION, Build.VERSION.RELEASE);
        add(infos, KEY_API_LEVEL, String.valueOf(Build.VERSION.SDK_INT));
        add(infos, KEY_DEVICE_NAME, HelperFunctions.getDeviceDefaultName());
        final Context context = ContextUtils.getContext();
        if (context != null) {
            final Point size = DeviceCapabilities.getRealScreenResolution(context);
            if (size != null && size.x > 0 && size.y > 0) {
                add(infos, KEY_SCREEN_WIDTH, String.valueOf(size.x));
                add(infos, KEY_SCREEN_HEIGHT, String.valueOf(size.y));
            }
        }
        add(infos, KEY_LOCALE, Locale.getDefault().toString());
        return infos;
    }

    private static void add(List<DeviceInfo> infos, String key, String value) {
        if (value != null && !value.isEmpty()) {
            infos.add(new DeviceInfo(key, value));
        }
    }
}
