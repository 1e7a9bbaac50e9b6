package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;

import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Event injector scaling y coordinates on some Samsung tablets.
 * An overlay is used for visualizing the cursor position.
 */
class SamsungTabletInputEvents extends DefaultEventInjector {

    private final HotspotOverlay pointerInjector;
    private final Context context;

    /**
     * @param queue   EventQueue responsible for queuing all events.
     * @param context Some context necessary for visualizing the current cursor position.
     */
    SamsungTabletInputEvents(AbstractEventQueue queue, Context context) {
        super(queue);
        this.context = context.getApplicationContext();
        pointerInjector = new HotspotOverlay(context);
    }

    @Override
    public void release() {
        super.release();
        pointerInjector.hide();
    }

    @Override
    public void injectPointer(int pID, PointerAction op, int x, int y) {
        // Every pointer injection path scales y the same way; x is passed unchanged.
        int scaledY = scaleY(context, y);
        super.injectPointer(pID, op, x, scaledY);
    }

    @Override
    public void injectPointerWithTime(int pID, PointerAction op, int x, int y, long eventTime) {
        int scaledY = scaleY(context, y);
        super.injectPointerWithTime(pID, op, x, scaledY, eventTime);
    }

    @Override
    public void injectPointerPosition(int pID, int x, int y) {
        int scaledY = scaleY(context, y);
        super.injectPointerPosition(pID, x, scaledY);
    }

    @Override
    public void injectScroll(int x, int y) {
        // Scrolls only move the hotspot overlay and inject nothing.
        pointerInjector.updatePosition(x, y);
    }

    /**
     * Scales a given y point to match the actual screen coordinates. This can be necessary for some tablets, receiving an incorrect actual screen size.
     *
     * @param context Some context necessary for drawing on the screen.
     * @param y       Received y position.
     * @return Scaled y coordinate.
     */
    private static int scaleY(Context context, int y) {
        int scaledY = y;
        if (isSamsungTablet()) {
            Point screenSize = DeviceCapabilities.getRealScreenResolution(context);
            int reportedHeight = DeviceCapabilities.getDisplayHeight(context);

            // Example: real height 800 and reported height 752 gives scale of about 1.064, so y
            // 376 becomes 400. A reported height of zero would make the float division infinite.
            float scale = (float) screenSize.y / (float) reportedHeight;
            scaledY = (int) (scale * y);
        }
        return scaledY;
    }

    /**
     * Checks if this device is a samsung tablet with another size received. This method should prevent scaling of all other devices.
     *
     * @return True, if this is a samsung tablet.
     */
    private static boolean isSamsungTablet() {
        // Exact model match; all other devices keep y unscaled.
        return "GT-P5100".equals(Build.MODEL) || "GT-P5110".equals(Build.MODEL) || "GT-P3100".equals(Build.MODEL);
    }
}
