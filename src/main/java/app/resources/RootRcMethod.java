package app.resources;

import com.ixnevan.rootservicelib.JniRootServiceClient;

/**
 * Method that needs a root service. It uses root injection and screenshot pulling.
 */
public class RootRcMethod extends RcMethodAbstract
{
  private RootScreenshotGrab grabMethod;

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    // Nothing is set up unless the root service starts.
    if (JniRootServiceClient.getInstance().startRootService(ContextUtils.getContext()))
    {
      setConnection(new RootEventInjector());
      grabMethod = new RootScreenshotGrab(canControl());
      // Returns true whatever the result of grabMethod.start.
      grabMethod.start(null);
      return true;
    }
    return false;
  }

  @Override
  public boolean isSupported()
  {
    // The base class is handled first, then the grab method, and the root service is shut down
    // last.
    super.isSupported();
    RootScreenshotGrab oldGrabMethod = grabMethod;
    grabMethod = null;
    if (oldGrabMethod != null)
    {
      oldGrabMethod.stop();
    }
    // The keyboard is shut down before the root service stops.
    JniRootServiceClient.getInstance().shutdownKeyboard();
    JniRootServiceClient.getInstance().stopRootService();
    return true;
  }

  @Override
  public boolean isReady()
  {
    // Requires both an su binary and the loaded native client.
    return SuBinaryFinder.findSuBinary() != null && JniRootServiceClient.isLoaded();
  }

  @Override
  public GrabMethod getGrabMethod()
  {
    return grabMethod;
  }

  @Override
  public final String getName()
  {
    return "RcMethodRoot";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public final long getFeatureFlags()
  {
    return 63L;
  }
}
