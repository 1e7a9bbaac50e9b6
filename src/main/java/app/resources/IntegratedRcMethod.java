package app.resources;

import android.content.Context;

/**
 * Base for built-in methods. It injects through an overlay adapter and captures with the
 * subclass's grab method.
 */
public abstract class IntegratedRcMethod extends RcMethodAbstract
{
  private AbstractGrabMethod grabMethod;
  protected final Context appContext;

  public IntegratedRcMethod(Context context)
  {
    // The application context is kept so no shorter-lived context is held.
    appContext = context.getApplicationContext();
  }

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    Log2.info("RcMethodIntegrated", "Starting");
    setConnection(new OverlayRcMethodAdapter(appContext, new AndroidEventQueue(appContext)));
    startGrabMethod();
    // Always returns true, without checking the grab method's start result.
    return true;
  }

  private void startGrabMethod()
  {
    grabMethod = createGrabMethod();
    grabMethod.start(null);
  }

  @Override
  public boolean isSupported()
  {
    Log2.info("RcMethodIntegrated", "Stopping");
    // The field is nulled first, so getGrabMethod never returns the method that is stopping.
    AbstractGrabMethod oldGrabMethod = grabMethod;
    grabMethod = null;
    if (oldGrabMethod != null)
    {
      oldGrabMethod.stop();
    }
    return super.isSupported();
  }

  @Override
  public GrabMethod getGrabMethod()
  {
    return grabMethod;
  }

  @Override
  public long getFeatureFlags()
  {
    return 63L;
  }

  protected abstract AbstractGrabMethod createGrabMethod();
}
