package app.resources;

/**
 * Feature questions about remote control methods.
 */
public final class FeatureSupport
{
  private FeatureSupport()
  {
  }

  /**
   * True if screen grabbing has to be expanded first: the method is the stand-in for a restricted
   * add-on that is installed but cannot grab yet, so the supporter has to ask for the expansion
   * (RSCmdExpandScreenGrabbing) before the screen can be seen.
   */
  public static boolean requiresExpandFirst(ServerModule method)
  {
    return method instanceof ExpandableRcMethod && ((ExpandableRcMethod) method).isCompatible();
  }
}
