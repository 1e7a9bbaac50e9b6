package app.resources;

import android.os.IInterface;
import android.os.RemoteException;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService;

/**
 * This remote control module connects to the AddOn service to get and inject data.
 */
public class RcMethodAddonV1 extends RcMethodAddonAbstract {
    public RcMethodAddonV1(AddonInfo addonInfo) {
        super(addonInfo, new PrimaryAddonServiceConnector(addonInfo.getPackageName()));
    }

    /**
     * Returns if the addon is installed and ready.
     * @return If the module is ready.
     */
    @Override
    public boolean isReady() {
        return AddonInfoHelper.isAddonInstalled(this.addonInfo)
                && AddonInfoHelper.verifySignature(addonInfo)
                && AddonInfoHelper.verifyAddonMinVersion(addonInfo)
                && AddonServiceConnector.isServiceAvailable(addonInfo, 1);
    }

    /**
     * Returns the name of this remote control module.
     * @return The module name.
     */
    @Override
    public final String getName() {
        return "RcMethodAddonV1";
    }

    /**
     * Starts the corresponding modules in the service.
     * @param serviceBinder The bound AddOn service.
     * @return True on success, false otherwise.
     */
    @Override
    protected boolean onServiceBound(IInterface serviceBinder) {
        // Any other binder type is rejected before the cast.
        if (!(serviceBinder instanceof IAddonService)) {
            Log2.error("RcMethodAddonV1", "onServiceBind: Unexpected service");
            return false;
        }

        IAddonService addonService = (IAddonService) serviceBinder;
        try {
            // Ensure that the service binder is working
            if (!addonService.isConnected()) {
                Log2.error("RcMethodAddonV1", "Service verify failed!");
                return false;
            }

            EventInjectorV1 eventInjector = new EventInjectorV1(addonService);
            AbstractEventHandler eventHandler = eventInjector;
            // Special handling for Android TV devices.
            final boolean isTV = DeviceCapabilities.isAndroidTv(ContextUtils.getContext());
            // On Android TV, the injector is wrapped so that input goes through the TV-specific
            // handler.
            if (isTV) {
                Log2.info("RcMethodAddonV1", "enabling androidtv injector");
                eventHandler = new AndroidTvEventInjector(eventInjector);
            }

            // The event handler is set before the grab method starts. If the start fails, the
            // handler stays set.
            setConnection(eventHandler);

            AbstractGrabMethod grabMethod = new GrabMethodLegacyAddonClient(addonService, this.canControl());
            if (!grabMethod.start(null)) {
                Log2.error("RcMethodAddonV1", "Starting grab method failed");
                return false;
            }

            setConnection(grabMethod);

            return true;
        }
        catch (RemoteException exception) {
            Log2.error("RcMethodAddonV1", "Verifying the service failed due to a RemoteException.");
            return false;
        }
    }
}
