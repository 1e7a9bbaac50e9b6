/*
 * Reacts to the session lifecycle. On start it shows progress, installs this host's
 * implementations into the global factory holders, and registers UI and notification handling. On
 * stop it tears down the activity manager and then the session manager instance. A shared static
 * factory hands out new instances of this class.
 */
package app.resources;

public class HostSingletonManager implements SessionStateListener4 {
    private static final SingletonManagerFactory factory = new HostSingletonManagerFactory();

    HostSingletonManager() {
        super();

        Log2.info("HostSingletonManager", "startup");
    }

    @Override
    public void onFailed() {
        // On failure the UI state is reset; the session manager released the session and stays.
        UiLifecycle.reset();
    }

    @Override
    public void onStarted() {
        Log2.info("HostSingletonManager", "create");
        UiLifecycle.showProgress();
        SessionFactoryHolder.setFactory(new RemoteSupportSessionFactory());
        ModuleFactory.setFactory(new FeatureAvailabilityChecker());
        VirtualButtonBarFactory.setFactory(new VirtualButtonBarProvider());
        DialogBuilderProvider.setFactory(new MaterialDialogBuilderFactory());
        DialogUtilsHolder.setInstance(new SpecialDialogFactory());

        SessionEventUiInteractor.register();
        NotificationFactory2.initialize(new SessionNotificationFactory());
        return;
    }

    @Override
    public void onStopped() {
        Log2.info("HostSingletonManager", "shutdown");
        UiLifecycle.destroyActivityManager();
        // The session manager is destroyed only after the activity manager has been torn down.
        SessionManager.destroyInstance();
    }

    public static SingletonManagerFactory getFactory() {
        return factory;
    }
}
