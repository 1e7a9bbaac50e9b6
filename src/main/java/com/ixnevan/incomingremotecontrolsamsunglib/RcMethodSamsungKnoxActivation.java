package com.ixnevan.incomingremotecontrolsamsunglib;

import android.content.Context;
import android.content.Intent;

import app.resources.Log2;
import app.resources.SamsungKnoxHelper;
import app.resources.PermissionCallback;
import app.resources.PermissionRequester;

/**
 * Permission step that starts the Knox activation screen; isAvailable reports device support,
 * isPending reports whether the MDM permission is still missing.
 */
public class RcMethodSamsungKnoxActivation implements PermissionRequester
{
  private final Context applicationContext;
  
  public RcMethodSamsungKnoxActivation(Context paramContext)
  {
    // The application context is kept so that holding this object never keeps an activity alive.
    this.applicationContext = paramContext.getApplicationContext();
  }
  
  @Override
  public boolean isAvailable()
  {
    return SamsungKnoxHelper.isSamsungKnoxSupported();
  }
  
  @Override
  public boolean isPending()
  {
    return !SamsungKnoxHelper.hasMdmPermission(this.applicationContext);
  }
  
  @Override
  public void setPermissionCallback(PermissionCallback paramPermissionCallback)
  {
    Log2.info("RcMethodSamsungKnoxActivation", "Executing...");
    Intent localIntent = new Intent(this.applicationContext, RemoteControlApiActivationActivity.class);
    // A new task is required because startActivity is called from a non-activity context.
    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // With a null callback the activity still runs, but no result is reported back.
    if (paramPermissionCallback != null) {
      localIntent.putExtra("com.ixnevan.extra.samsung.activation_result_receiver", new RcMethodSamsungKnoxActivation$ActivationResultReceiver(paramPermissionCallback));
    }
    this.applicationContext.startActivity(localIntent);
  }
}
