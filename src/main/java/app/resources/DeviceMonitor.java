package app.resources;

import java.util.Map;

/**
 * Device monitor.
 */
public class DeviceMonitor extends ObserverManager {
    protected static DeviceMonitor instance = null;
    private MonitorProvider factory = null;

    private DeviceMonitor() {
        super(true);
    }

    /**
     * Gets an instance of the monitor.
     *
     * @return the existing instance, or a new one if the instance doesn't exist yet.
     */
    public static DeviceMonitor getInstance() {
        // This check is unsynchronized, unlike destroyInstance, so it assumes calls from one
        // thread.
        if (instance == null)
            instance = new DeviceMonitor();
        return instance;
    }

    /**
     * Destroys the instance of the monitor.
     */
    public static synchronized void destroyInstance() {
        if (instance != null) {
            // Clears the manager's state before the provider is dropped, so a later instance
            // starts with a fresh factory.
            instance.clear();
            instance.factory = null;
        }
        instance = null;
    }

    @Override
    protected MonitorProvider getProvider() {
        // The provider is created lazily on first use.
        if (factory == null) {
            factory = ObserverFactory.create();
        }
        return factory;
    }

    /**
     * Returns the last Monitor data
     *
     * @return Event data
     */
    @Override
    public Map<MonitorType, TypedValue2> getLastData2() {
        return super.getLastData2();
    }
}
