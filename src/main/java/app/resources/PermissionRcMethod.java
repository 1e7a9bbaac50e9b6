package app.resources;

import android.content.Context;

/**
 * Integrated method for apps holding system capture permissions.
 */
public class PermissionRcMethod extends IntegratedRcMethod
{
  public PermissionRcMethod(Context context)
  {
    super(context);
  }

  @Override
  protected AbstractGrabMethod createGrabMethod()
  {
    GrabMethodBase grabMethod;
    // Uses a virtual display from KitKat onward, otherwise pulling.
    if (PermissionMethodHelper.isKitKatOrLater())
    {
      Log2.info("RcMethodPermission", "Using virtual display.");
      grabMethod = new VirtualPermissionGrab(canControl());
    }
    else
    {
      Log2.info("RcMethodPermission", "Using pull method.");
      grabMethod = new PullPermissionGrab(canControl());
    }
    return grabMethod;
  }

  @Override
  public String getName()
  {
    return "RcMethodPermission";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public boolean isReady()
  {
    return PermissionMethodHelper.hasCapturePermissions(appContext);
  }
}
