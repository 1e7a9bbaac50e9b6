package app.resources;

import java.util.List;

/**
 * Waits on a worker thread until one of the given methods becomes ready (e.g. because the user
 * has granted the add-on what it needs), initializes it and reports it. Gives up after a while.
 */
public class AddonExpander
{
  private static final String TAG = "AddonExpander";
  private static final long POLL_INTERVAL_MS = 1000;
  private static final long TIMEOUT_MS = 120000;

  private Thread worker;

  /**
   * Starts looking, replacing a search that is still running. The callback gets Success with the
   * listener told first, Failure if the ready method does not initialize, or Timeout.
   */
  public synchronized void expand(final ResultCallback2 callback, final List<ServerModule> modules, final AddonAvailableListener listener)
  {
    stop();
    worker = new Thread("AddonExpander")
    {
      @Override
      public void run()
      {
        CallbackResult result = search(modules, listener);
        if (result != null && callback != null)
        {
          callback.onResult(result);
        }
      }
    };
    worker.start();
  }

  /**
   * Ends a running search; its callback is not called.
   */
  public synchronized void stop()
  {
    Thread old = worker;
    worker = null;
    if (old != null)
    {
      old.interrupt();
    }
  }

  /**
   * Ends a running search and forgets it, so that the next expand starts from scratch.
   */
  public void reset()
  {
    stop();
  }

  /**
   * Returns null when interrupted.
   */
  private static CallbackResult search(List<ServerModule> modules, AddonAvailableListener listener)
  {
    long deadline = System.currentTimeMillis() + TIMEOUT_MS;
    try
    {
      while (!Thread.currentThread().isInterrupted())
      {
        for (ServerModule module : modules)
        {
          if (module.isReady())
          {
            Log2.info(TAG, "method ready: " + module.getName());
            if (!module.initialize())
            {
              Log2.error(TAG, "method " + module.getName() + " init failed");
              return CallbackResult.Failure;
            }
            listener.onAddonAvailable(module);
            return CallbackResult.Success;
          }
        }
        if (System.currentTimeMillis() >= deadline)
        {
          Log2.warning(TAG, "no method became ready");
          return CallbackResult.Timeout;
        }
        Thread.sleep(POLL_INTERVAL_MS);
      }
    }
    catch (InterruptedException e)
    {
      // stopped
    }
    return null;
  }
}
