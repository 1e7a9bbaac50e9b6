package app.resources;

import android.annotation.TargetApi;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.view.Surface;

/**
 * Captures the screen through a MediaProjection-backed virtual display. MediaProjection needs API
 * level 21.
 */
@TargetApi(21)
class GrabMethodLollipop extends GrabMethodVirtualDisplay {
    private final MediaProjection.Callback projectionCallback;
    private final MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;

    /**
     * Initializes a new instance with the provided media projection.
     * @param mediaProjection The media projection that provides the image data.
     * @param flag Whether remote control is enabled.
     */
    GrabMethodLollipop(MediaProjection mediaProjection, boolean flag) {
        super(flag);
        this.projectionCallback = new MediaProjectionCallback(this);
        this.mediaProjection = mediaProjection;
    }

    /**
     * Registers the callback.
     */
    @Override
    protected void onStart() {
        // Callbacks run on this grab method's handler, so a projection stop arrives on that
        // thread.
        this.mediaProjection.registerCallback(this.projectionCallback, this.getHandler());
    }

    /**
     * Stops and unregisters the callback.
     */
    @Override
    protected void onStop() {
        // The projection is stopped before its callback is unregistered, so the callback can still
        // observe the stop.
        this.mediaProjection.stop();
        this.mediaProjection.unregisterCallback(this.projectionCallback);
    }

    /**
     * Creates the virtual display.
     * @param width The display width.
     * @param height The display height.
     * @param dpi The display dpi.
     * @param surface The underlying surface.
     */
    @Override
    protected void createVirtualDisplay2(int width, int height, int dpi, Surface surface) {
        Log2.info("GrabMethodLollipop", "Creating display (width=" + width + ", height=" + height + ", dpi=" + dpi + ")");
        // The flag value 1 is passed through as given, with no callback and no handler.
        this.virtualDisplay = mediaProjection.createVirtualDisplay( "com.example.support.virtual_display", width, height, dpi, 1, surface, null, null);
    }

    /**
     * Releases the display.
     */
    @Override
    protected void releaseDisplay() {
        // The reference is cleared after release, so a second call does nothing.
        if (this.virtualDisplay != null) {
            Log2.info("GrabMethodLollipop", "Releasing display.");
            this.virtualDisplay.release();
            this.virtualDisplay = null;
        }
    }
}
