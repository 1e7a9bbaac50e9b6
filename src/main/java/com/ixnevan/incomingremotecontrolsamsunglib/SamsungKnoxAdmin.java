/*
 * Device admin receiver whose ComponentName the activation screen checks and requests before
 * KitKat. It only logs enable and disable events and ignores the password callbacks.
 */
package com.ixnevan.incomingremotecontrolsamsunglib;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import app.resources.Log2;
import app.resources.StringResourceIds2;

public class SamsungKnoxAdmin extends DeviceAdminReceiver
{
  @Override
  public void onEnabled(Context paramContext, Intent paramIntent)
  {
    Log2.info("KNOXAdmin", "Device admin was enabled.");
  }
  
  @Override
  public CharSequence onDisableRequested(Context paramContext, Intent paramIntent)
  {
    Log2.info("KNOXAdmin", "Disabling device admin requested.");
    // DeviceAdminReceiver shows the returned text to the user as a warning when they try to
    // deactivate this admin.
    return paramContext.getString(StringResourceIds2.tv_samsungknox_device_admin_deactivation);
  }
  
  @Override
  public void onDisabled(Context paramContext, Intent paramIntent)
  {
    Log2.info("KNOXAdmin", "Device admin was disabled.");
  }
  
  @Override
  public void onPasswordChanged(Context paramContext, Intent paramIntent) {}
  
  @Override
  public void onPasswordFailed(Context paramContext, Intent paramIntent) {}
  
  @Override
  public void onPasswordSucceeded(Context paramContext, Intent paramIntent) {}
}
