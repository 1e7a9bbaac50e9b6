package app.resources;

import java.util.List;

/*
 * This class servers as a proxy for possibly not yet available
 * parameters. It provides the RcMethod's necessary features if
 * available or a suitable default if not.
 */
public class ExpandableRcMethod extends DelegatingRcMethod implements AsyncGrabMethod
{
  /**
   * The placeholder delegate is kept until an expander reports a real module.
   */
  private final AddonInfo addonInfo;
  private final List<ServerModule> serverModules;
  private final AddonExpander stateTracker;

  public ExpandableRcMethod(AddonInfo a_addonInfo, List<ServerModule> a_serverModules)
  {
    super(new ExpandableAddonMethod(a_addonInfo));
    addonInfo = a_addonInfo;
    serverModules = a_serverModules;
    stateTracker = new AddonExpander();
  }

  /**
   * Stops expansion before the current delegate handles the call, so a late module cannot swap in
   * mid-call.
   */
  @Override
  public boolean isSupported() {
    stateTracker.stop();
    return super.isSupported();
  }

  @Override
  public void stop()
  {
    // Resets the expander before the delegate stops, so a later initialize begins fresh.
    stateTracker.reset();
    super.stop();
  }

  public final boolean isCompatible()
  {
    // Both conditions are required: it must be the installed addon, and it must be restricted.
    return addonInfo.equals(AddonInfoHelper.getInstalledAddon()) && addonInfo.isRestricted();
  }

  @Override
  public void initialize(ResultCallback2 callback)
  {
    // The listener replaces the delegate once a module becomes available.
    stateTracker.expand(callback, serverModules, new ExpandableMethodListener(this));
  }
}
