package app.resources;

import android.media.projection.MediaProjection;
import android.os.Build;

/**
 * Screen-sharing-only method built on a MediaProjection. It never grants input control.
 */
public class ScreenSharingRcMethod extends RcMethodAbstract
{
  private AbstractGrabMethod grabMethod;
  ScreenSharingEventRegistration activation;

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    MediaProjection projection = MediaProjectionHolder.getProjection();
    // A projection must have been placed in the holder beforehand, for example after the user
    // granted consent.
    if (projection == null)
    {
      Log2.error("RcMethodLollipopScreenSharingOnly", "Cannot start capturing. Grab method not set.");
      return false;
    }
    else
    {
      // With a null a_onStop, no stop notification is passed to the grab method.
      CompletionCallback callback = a_onStop != null ? new GrabStopCallback(this, a_onStop) : null;
      grabMethod = new GrabMethodLollipop(projection, canControl());
      if (grabMethod.start(callback))
      {
        // The holder is cleared only after a successful start, so a failed start leaves the
        // projection available for another try.
        MediaProjectionHolder.setProjection(null); // Clear the projection in the holder.
        // The connection is set only on success.
        setConnection(new TouchOnlyEventInjector(ContextUtils.getContext()));

        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isSupported()
  {
    // The field is nulled first, so getGrabMethod never returns a method that is being shut down.
    AbstractGrabMethod oldGrabMethod = grabMethod;
    grabMethod = null;
    if(oldGrabMethod != null)
    {
      oldGrabMethod.stop();
    }

    // Unregisters any pending activation, in the same way a permission result would.
    ScreenSharingEventRegistration old = activation;
    activation = null;
    if(old != null)
    {
      old.unregister();
    }
    return super.isSupported();
  }

  @Override
  public boolean isReady()
  {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  @Override
  public GrabMethod getGrabMethod()
  {
    return grabMethod;
  }

  @Override
  public String getName()
  {
    return "RcMethodLollipopScreenSharingOnly";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public long getFeatureFlags()
  {
    // Feature flags are a fixed value for this method.
    return 60L;
  }

  @Override
  public int getVersion()
  {
    return 10;
  }

  @Override
  public boolean isActive()
  {
    return true;
  }

  @Override
  public void setPermissionCallback(PermissionCallback a_callback)
  {
    // The callback clears this field once the result has been delivered; a registration still
    // pending is unregistered before it is replaced.
    if(activation != null)
    {
      activation.unregister();
    }
    activation = new ScreenSharingEventRegistration(new ScreenActivationCallback(this, a_callback));
    activation.register();
  }

  @Override
  public boolean canControl()
  {
    return false;
  }
}
