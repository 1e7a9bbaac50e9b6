package app.resources;

import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.IInterface;
import android.os.RemoteException;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService;

/**
 * This remote control module captures the screen through a MediaProjection and injects
 * input through the IAddonService.
 */
public class RcMethodAddonV1Lollipop extends RcMethodAddonAbstract {
    /**
     * Kept so that isSupported can unregister a pending request. The wrapper clears it once a
     * result arrives.
     */
    ScreenSharingEventRegistration screenSharingEvents;

    public RcMethodAddonV1Lollipop(AddonInfo addonInfo) {
        super(addonInfo, new PrimaryAddonServiceConnector(addonInfo.getPackageName()));
    }

    /**
     * Checks the projection and sets both the event injector and grabber for the active session.
     * @param callback A callback that informs the watchdog module about a completed start.
     * @return True if the module was started, otherwise false.
     */
    @Override
    public boolean requestStart(ModuleAction callback) {
        boolean success = false;
        MediaProjection mediaProjection = MediaProjectionHolder.getProjection();

        // Without a stored projection, the addon is not bound at all.
        if (mediaProjection == null) {
            Log2.error("RcMethodAddonV1Lollipop", "Cannot start capturing. Grab method not set.");
        }
        else if (super.requestStart(callback)) {
            ConnectCallbackWrapper callbackWrapper = null;

            if (callback != null) {
                callbackWrapper = new ConnectCallbackWrapper(this, callback);
            }

            GrabMethodLollipop grabMethod = new GrabMethodLollipop(mediaProjection, this.canControl());
            setConnection(grabMethod);
            // The start callback is wrapped only when a callback was given. Otherwise null is
            // passed.
            grabMethod.start(callbackWrapper);

            // Clear the stored projection.
            MediaProjectionHolder.setProjection(null);
            // The holder is cleared after the handover, so each projection is used by only one
            // session.
            success = true;
        }

        return success;
    }

    /**
     * Unhooks the screen sharing event and stops the module.
     * @return The result of the base implementation.
     */
    @Override
    public boolean isSupported() {
        ScreenSharingEventRegistration events = this.screenSharingEvents;
        this.screenSharingEvents = null;

        if (events != null) {
            events.unregister();
        }

        return super.isSupported();
    }

    /**
     * @return Always true.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Returns if the platform supports media projection and the addon is installed and ready.
     * @return If the module is ready.
     */
    @Override
    public boolean isReady() {
        // The API level is checked first, because MediaProjection needs level 21.
        return Build.VERSION.SDK_INT >= 21
                && AddonInfoHelper.isAddonInstalled(this.addonInfo)
                && AddonInfoHelper.verifySignature(addonInfo)
                && AddonInfoHelper.verifyAddonMinVersion(addonInfo)
                && AddonServiceConnector.isServiceAvailable(addonInfo, 1);
    }

    /**
     * The name of this RC method.
     * @return The name.
     */
    @Override
    public String getName() {
        return "RcMethodAddonV1Lollipop";
    }

    /**
     * Sets up an event handler to wait for a media projection.
     * @param callback The callback that is called when a media projection was received.
     */
    @Override
    public void setPermissionCallback(PermissionCallback callback) {
        // Each call unregisters and replaces the previous registration.
        ScreenSharingEventRegistration previous = this.screenSharingEvents;
        if (previous != null) {
            previous.unregister();
        }
        this.screenSharingEvents = new ScreenSharingEventRegistration(new ScreenSharingCallbackWrapper(this, callback));
        this.screenSharingEvents.register();
    }

    /**
     * Sets up the event injector of the addon service.
     * @param serviceBinder The bound AddOn service.
     * @return True on success, false otherwise.
     */
    @Override
    protected boolean onServiceBound(IInterface serviceBinder) {
        if (!(serviceBinder instanceof IAddonService)) {
            Log2.error("RcMethodAddonV1Lollipop", "onServiceBind: Unexpected service");
            return false;
        }

        IAddonService addonService = (IAddonService) serviceBinder;

        try {
            // Only the injector is set here. Capturing is set up in requestStart.
            if (addonService.isConnected()) {
                setConnection(new EventInjectorV1(addonService));
                return true;
            }

            Log2.error("RcMethodAddonV1Lollipop", "Service verify failed!");
            return false;
        }
        catch (RemoteException exception) {
            Log2.error("RcMethodAddonV1Lollipop", "Verifying the service failed due to a RemoteException.");
            return false;
        }
    }

    /**
     * Keeps the grab method running when the addon service reconnects, since capturing
     * uses the MediaProjection and not the service.
     * @return True
     */
    @Override
    protected boolean shouldReconnect() {
        return true;
    }
}
