/*
 * Keeps one application-wide instance that creates its dependent singletons, obtains an
 * application listener from a factory and registers for connection state updates. When a session
 * ends, the listener calls refresh(), which reports failure to the application listener. The
 * factory must be set before the first getInstance(); otherwise only an error is logged and
 * refresh() and shutdown() skip the listener. destroy() tears everything down in reverse and lets
 * the next getInstance() build a fresh instance.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

public class SingletonManager
{
  private static SingletonManager instance = null;

  /**
   * Lazily created on first call; the construction sequence runs only then.
   */
  public static SingletonManager getInstance()
  {
    if (instance == null)
      instance = new SingletonManager();
    return instance;
  }

  public static void destroy()
  {
    if (instance != null)
    {
      instance.shutdown();
      instance = null;
    }
  }

  private SessionStateListener4 singletonManager;
  private static SingletonManagerFactory factory = null;

  /**
   * Field initializers run before the constructor body, so this listener exists when the
   * constructor registers it.
   */
  private ResultCallback3 eventListener = new SessionConnectionStateListener(this);

  private SingletonManager()
  {
    Log2.info("SingletonManager", "startup");
    initDependencies();
    if (factory != null)
    {
      singletonManager = factory.createSingletonManager();
      if (singletonManager != null)
        singletonManager.onStarted();
      else
        Log2.error("SingletonManager", "!!! no application singleton manager set !!!");
    }
    else
      Log2.error("SingletonManager", "!!! no application singleton manager factory set !!!");

    // Registered last, after dependencies and the application listener are set up.
    EventHub.getInstance().registerEventListener(eventListener, EventType.EVENT_SESSION_CONNECTION_STATE_UPDATE);
  }

  /**
   * Creates the dependent singletons before this manager uses them.
   */
  private void initDependencies()
  {
    // Calls made only for their side effect of creating each singleton; the returned values are
    // discarded.
    EventHub.getInstance();
    SessionManager.getInstance();
    EncryptedPreferences.getInstance();
    TvClipboard.getInstance();
  }

  public static void setFactory(SingletonManagerFactory factory)
  {
    SingletonManager.factory = factory;
  }

  public void refresh()
  {
    if (singletonManager != null)
      singletonManager.onFailed();
  }

  private void shutdown()
  {
    Log2.info("SingletonManager", "destroy");
    // Unregistered before EventHub.destroyInstance() runs below, while the hub is still available.
    EventHub.getInstance().unregisterEventListener(eventListener);

    if (singletonManager != null)
    {
      singletonManager.onStopped();
      singletonManager = null;
    }

    // Dependent singletons are released after the application listener is stopped, with the event
    // hub destroyed last.
    EncryptedPreferences.release();
    SessionManager.destroyInstance();
    EventHub.destroyInstance();
  }
}
