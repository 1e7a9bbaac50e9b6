package app.resources;

import android.os.RemoteException;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

/**
 * This grab method uses the addon API to get the current screenshot.
 */
class GrabMethodAddonPull extends GrabMethodPull {
    /**
     * Pull-based grab method in which the base class asks for screenshot info and then for a copy.
     */
    private final IAddonService2 addonService;

    /**
     * Initializes a new instance with the provided addon service.
     * @param service Addon service used to capture the screen.
     * @param flag Whether remote control is enabled.
     */
    GrabMethodAddonPull(IAddonService2 service, boolean flag) {
        super(flag);
        this.addonService = service;
    }

    /**
     * Calls the addon service to get information about the current screenshot.
     *
     * @return Information about the current screenshot.
     */
    @Override
    protected ScreenshotInfo2 getScreenshotInfo() {
        try {
            // A RemoteException is reported to the base class as null.
            return this.addonService.getLastScreenshot();
        }
        catch (RemoteException ex) {
            Log2.error("GrabMethodAddonPull", "getScreenshot failed due to a RemoteException");
            return null;
        }
    }

    /**
     * Calls the addon service to copy the current screenshot into a shared memory buffer.
     *
     * @param screenshotData
     *         Screenshot meta data.
     *
     * @return A result code.
     */
    @Override
    protected int copyScreenshot(ScreenshotData2 screenshotData) {
        try {
            // The result code of the addon is passed through unchanged.
            return this.addonService.captureScreenshot2(screenshotData);
        }
        catch (RemoteException ex) {
            Log2.error("GrabMethodAddonPull", "copyScreenshot failed due to a RemoteException");
            // 10001 is the code returned to the base class when the remote call itself fails.
            return 10001;
        }
    }
}
