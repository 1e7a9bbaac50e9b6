package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;
import com.ixnevan.incomingremotecontrolsamsunglib.RemoteDesktopClient;
import com.ixnevan.screencopylib.ScreenCopy;

/**
 * Grab method for Samsung Knox devices.
 */
class KnoxGrabMethod extends GrabMethodPull {

    private final Context context;
    private final RemoteDesktopClient desktopClient;
    private ScreenshotInfo2 frameInfo;

    /**
     * KnoxGrabMethod constructor.
     *
     * @param context Some initialized context.
     */
    KnoxGrabMethod(Context context) {
        super(true);

        this.context = context.getApplicationContext();
        this.desktopClient = new RemoteDesktopClient();
    }

    @Override
    public final boolean start(CompletionCallback callback) {
        // Get correct (native) display properties.
        int displaySize[] = getDisplaySize(context);

        // Initialize capturing.
        if (!desktopClient.initCapturing(displaySize[0], displaySize[1])) {
            return false;
        } else {
            int width = desktopClient.getScreenWidth();
            int height = desktopClient.getScreenHeight();
            int bitsPerPixel = desktopClient.getScreenDensity();

            Log2.info("GrabMethodSamsungKnox", "Initialization successful. Start capturing.");
            // A successful init can still report non-positive values; capturing is closed again so
            // nothing stays open on the false return.
            if (width <= 0 || height <= 0 || bitsPerPixel <= 0) {
                // Something went wrong during initialization.
                Log2.error("GrabMethodSamsungKnox", "Cannot start capturing with parameters " + "w=" + width + ", h=" + height + ", b=" + bitsPerPixel);
                desktopClient.closeCapturing();
                return false;
            }

            // We save the returned width, height and density to create our ScreenshotInfo object.
            int rowStride = width * bitsPerPixel;
            // Cached for getScreenshotInfo and copyScreenshot; both need a successful start first,
            // or frameInfo stays null.
            frameInfo = new ScreenshotInfo2(width, height, bitsPerPixel, rowStride, rowStride * height, 1, -1);

            return true;
        }
    }

    @Override
    public final boolean stop() {
        // We first close the capturing and then release the resources.
        boolean isClosed = desktopClient.closeCapturing();
        desktopClient.release();
        return isClosed;
    }

    @Override
    protected ScreenshotInfo2 getScreenshotInfo() {
        // Here we trigger the capturing of the screen.
        if (!desktopClient.captureScreen()) {
            Log2.error("GrabMethodSamsungKnox", "Screen capture failed.");
            return null;
        }
        // We return the cached ScreenshotInfo instance.
        return frameInfo;
    }

    @Override
    protected int copyScreenshot(ScreenshotData2 screenshotData) {
        // We delegate to the static copyScreenshot method.
        return ScreenCopy.copyScreenshot(screenshotData.target, screenshotData.x, screenshotData.y, screenshotData.width, screenshotData.height, desktopClient.getFileDescriptor(), frameInfo.getWidth(), frameInfo.getHeight(), frameInfo.getRowStride(), frameInfo.getFormat(), screenshotData.flags);
    }

    /**
     * Returns the display size of the screen, which is the maximum possible resolution.
     *
     * @param context Some initialized context.
     * @return The current display size.
     */
    private static int[] getDisplaySize(Context context) {
        WindowManager wm = (WindowManager) ContextUtils.getSystemService2(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        // We have to swap the original values when rotation is ROTATION_90 or ROTATION_270.
        int rotation = display.getRotation();
        int[] size = new int[2];

        Point realSize = DeviceCapabilities.getRealScreenResolution(context);

        // In 90 and 270 degree rotation the real size reports landscape, so x and y are swapped.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            size[0] = realSize.y;
            size[1] = realSize.x;
        } else {
            size[0] = realSize.x;
            size[1] = realSize.y;
        }
        return size;
    }
}
