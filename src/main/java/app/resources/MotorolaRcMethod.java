package app.resources;

import android.annotation.TargetApi;
import android.content.Context;

import com.ixnevan.incomingremotecontrolintegratedlib.moto.RcMethodMotorolaActivation;

@TargetApi(19)
public class MotorolaRcMethod extends IntegratedRcMethod
{
  public MotorolaRcMethod(Context context)
  {
    super(context);
  }

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    // Requires both signature consent and the inject and capture permissions.
    if (!MotorolaMethodHelper.hasSignatureConsent(appContext) || !hasRequiredPermissions())
    {
      Log2.error("RcMethodMotorola", "Missing required permissions");
      return false;
    }
    else
    {
      return super.requestStart(a_onStop);
    }
  }

  @Override
  protected AbstractGrabMethod createGrabMethod()
  {
    return new MotorolaVirtualDisplayGrab();
  }

  @Override
  public String getName()
  {
    return "RcMethodMotorola";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public boolean isReady()
  {
    return MotorolaMethodHelper.isAvailable(appContext);
  }

  @Override
  public long getFeatureFlags()
  {
    return 48L;
  }

  @Override
  public boolean isActive()
  {
    // Activation is needed only while consent is missing.
    return !MotorolaMethodHelper.hasSignatureConsent(appContext);
  }

  @Override
  public void setPermissionCallback(PermissionCallback a_callback)
  {
    new RcMethodMotorolaActivation(appContext).setPermissionCallback(a_callback);
  }

  private boolean hasRequiredPermissions()
  {
    return HelperFunctions.isPermissionGranted(appContext, "android.permission.INJECT_EVENTS") &&
        HelperFunctions.isPermissionGranted(appContext, "android.permission.CAPTURE_VIDEO_OUTPUT");
  }
}
