/*
 * Pushes the real screen resolution, refresh rate, average DPI and a fixed bits-per-pixel value to
 * native code, but only when the resolution differs from the last one pushed.
 */
package com.ixnevan.incomingsessionlib.screen;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;

import app.resources.ContextUtils;
import app.resources.DeviceCapabilities;

public final class MonitorInfoHelper {
    /**
     * Both start at zero, so the first call with any nonzero resolution always pushes.
     */
    private static int lastWidth = 0;
    private static int lastHeight = 0;
    /**
     * Computed once when the class loads, from RGBA_8888 rather than the live display format.
     */
    private static int bitsPerPixel = queryBitsPerPixel();

    public static void updateMonitorInfo() {
        Context ctx = ContextUtils.getContext();
        Point info = DeviceCapabilities.getRealScreenResolution(ctx);

        // Only width and height are compared, so a change in refresh rate or DPI alone pushes
        // nothing; for example, 1080x2400 followed by 1080x2400 at a new rate sends no update.
        if (lastWidth != info.x || lastHeight != info.y) {
            lastWidth = info.x;
            lastHeight = info.y;
            jniUpdate(info.x, info.y, bitsPerPixel, (int) DeviceCapabilities.getRefreshRate(ctx), DeviceCapabilities.getAverageDpi(ctx));
        }
    }

    private static int queryBitsPerPixel() {
        PixelFormat format = new PixelFormat();
        PixelFormat.getPixelFormatInfo(PixelFormat.RGBA_8888, format);
        return format.bitsPerPixel;
    }

    private static native void jniUpdate(int width, int height, int bpp, int refreshRate, float dpi);
}
