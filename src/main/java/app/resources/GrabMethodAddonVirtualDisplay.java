package app.resources;

import android.annotation.TargetApi;
import android.os.RemoteException;
import android.view.Surface;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;

/**
 * This grab method uses the addon API to create a virtual display.
 */
@TargetApi(19)
class GrabMethodAddonVirtualDisplay extends GrabMethodVirtualDisplay {
    /**
     * The addon creates the virtual display, so no projection callback is needed on this side.
     */
    private final IAddonService2 addonService;

    /**
     * Initializes a new instance with the provided addon service.
     * @param addonService The addon service.
     * @param flag Whether remote control is enabled.
     */
    GrabMethodAddonVirtualDisplay(IAddonService2 addonService, boolean flag) {
        super(flag);
        this.addonService = addonService;
    }

    /**
     * No projection/event listener has to be registered.
     */
    @Override
    protected void onStart() {

    }

    /**
     * Nothing has to be unregistered.
     */
    @Override
    protected void onStop() {

    }

    /**
     * Calls the addon service to create the virtual display.
     * @param width The display width.
     * @param height The display height.
     * @param dpi The display dpi.
     * @param surface The surface where virtual screen data is streamed to.
     */
    @Override
    protected void createVirtualDisplay2(int width, int height, int dpi, Surface surface) {
        try {
            // The value 5 is passed to the addon as given. A failure is only logged, so the caller
            // gets no signal that it failed.
            this.addonService.attachSurface(surface, width, height, dpi, 5);
        }
        catch (RemoteException ex) {
            Log2.error("GrabMethodAddonVirtualDisplay", "Configuring virtual display in addon failed.");
        }
    }

    /**
     * Calls the addon service to release the virtual display.
     */
    @Override
    protected void releaseDisplay() {
        try {
            // RemoteException is logged and swallowed, so release never throws.
            this.addonService.hasPermission();
        }
        catch (RemoteException ex) {
            Log2.error("GrabMethodAddonVirtualDisplay", "Releasing virtual display in addon failed.");
        }
    }
}
