package app.resources;

import android.os.Build;

/**
 * Placeholder module used before the addon is available. It reports not ready and has no grab
 * method or injector.
 */
class ExpandableAddonMethod implements ServerModule
{
  ScreenSharingEventRegistration activation;
  private final AddonInfo addonInfo;

  ExpandableAddonMethod(AddonInfo addonInfo)
  {
    this.addonInfo = addonInfo;
  }

  @Override
  public boolean isActive()
  {
    // Activation requires Lollipop (SDK 21) or later.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  @Override
  public void setPermissionCallback(PermissionCallback a_callback)
  {
    if(isActive())
    {
      // The registration is kept so that isSupported can unregister it. The callback clears it
      // once a result arrives.
      if(activation != null)
      {
        activation.unregister();
      }
      activation = new ScreenSharingEventRegistration(new ActivationCallback(this, a_callback));
      activation.register();
    }
    else
    {
      Log2.error("RcMethodExpandableAddon", "Activation requested but not supported.");
      // On older SDKs the caller gets an immediate refusal instead of waiting.
      a_callback.onPermissionResult(false);
    }
  }

  @Override
  public boolean canControl()
  {
    return true;
  }

  @Override
  public boolean isSupported()
  {
    // Clears the field before unregistering, so a result arriving during unregister cannot use a
    // stale registration.
    ScreenSharingEventRegistration old = activation;
    activation = null;
    if(old != null)
    {
      old.unregister();
    }
    return true;
  }

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    return true;
  }

  @Override
  public boolean isReady()
  {
    return false;
  }

  @Override
  public boolean initialize()
  {
    return true;
  }

  @Override
  public String getName()
  {
    return "RcMethodExpandableAddon";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public int getVersion()
  {
    return 0;
  }

  @Override
  public long getFeatureFlags()
  {
    // Reports the addon's version code as the feature flags.
    return addonInfo.getVersionCode();
  }

  @Override
  public GrabMethod getGrabMethod()
  {
    return null;
  }

  @Override
  public EventInjector getStatus()
  {
    return null;
  }

  @Override
  public void stop()
  {
  }
}
