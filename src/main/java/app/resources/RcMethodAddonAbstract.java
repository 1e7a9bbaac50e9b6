package app.resources;

import android.os.IInterface;

/**
 * Base for remote control modules that bind an addon service and hold one grab method.
 */
abstract class RcMethodAddonAbstract extends RcMethodAbstract {
    protected final AddonInfo addonInfo;
    AbstractGrabMethod connection2 = null;
    /**
     * Listens for service disconnects while the service is bound. It is cleared before unbinding.
     */
    private final DisconnectListener addonConnectionListener = new AddonConnectionListener(this);
    private final AddonServiceConnector addonConnector;

    RcMethodAddonAbstract(AddonInfo addonInfo, AddonServiceConnector addonConnector) {
        this.addonInfo = addonInfo;
        this.addonConnector = addonConnector;
    }

    /**
     * Returns the grabbing method.
     * @return The grab method.
     */
    @Override
    public final GrabMethod getGrabMethod() {
        return connection2;
    }

    /**
     * Sets the given grab method.
     * @param grabMethod The grabbing method used by this module.
     */
    protected final void setConnection(AbstractGrabMethod grabMethod) {
        connection2 = grabMethod;
    }

    /**
     * Returns the module description..
     * @return The description.
     */
    @Override
    public String getDescription() {
        return addonInfo.name();
    }

    /**
     * Connects to the addon service.
     * @param callback A callback that informs the watchdog module about a completed start.
     * @return True if the service was bound and accepted, otherwise false.
     */
    @Override
    public boolean requestStart(ModuleAction callback) {
        Log2.info("RcMethodAddonAbstract", "Connecting to addon " + addonInfo.getPackageName());
        return bindAddonService();
    }

    /**
     * Stops the grab method and unbinds the addon service.
     * @return The result of the base implementation.
     */
    @Override
    public boolean isSupported() {
        boolean supported = super.isSupported();

        AbstractGrabMethod grabMethod = this.connection2;
        // The field is cleared before the grab method is stopped, so the reconnect task cannot
        // stop it a second time.
        this.connection2 = null;

        if (grabMethod != null) {
            grabMethod.stop();
        }

        // The listener is removed before unbinding, so this deliberate disconnect does not trigger
        // a reconnect.
        addonConnector.setDisconnectListener(null);
        addonConnector.unbind(ContextUtils.getContext());
        return supported;
    }

     /**
     * Binds the AddOn service.
     * @return True on success, false otherwise.
     */
    boolean bindAddonService() {
        // The listener is set before connecting, so a disconnect during binding is still seen.
        addonConnector.setDisconnectListener(this.addonConnectionListener);

        IInterface service = addonConnector.connect(ContextUtils.getContext());
        if (service != null) {
            return onServiceBound(service);
        }

        return false;
    }

    /**
     * Returns the addon feature flags.
     * @return The addon feature flags.
     */
    @Override
    public final long getFeatureFlags() {
        return addonInfo.getVersionCode();
    }
    
    protected abstract boolean onServiceBound(IInterface service);

    /**
     * When false, a disconnect stops the current grab method before the service is bound again.
     */
    protected boolean shouldReconnect() {
        return false;
    }
}
