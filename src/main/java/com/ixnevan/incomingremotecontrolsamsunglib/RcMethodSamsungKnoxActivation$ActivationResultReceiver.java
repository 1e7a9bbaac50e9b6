/*
 * Carries the activation outcome back to a PermissionCallback: the activation screen sends a
 * bundle with a boolean result, which is read (false if absent) and forwarded.
 */
package com.ixnevan.incomingremotecontrolsamsunglib;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.os.ResultReceiver;

import app.resources.PermissionCallback;

class RcMethodSamsungKnoxActivation$ActivationResultReceiver
  extends ResultReceiver
{
  private final PermissionCallback callback;
  
  RcMethodSamsungKnoxActivation$ActivationResultReceiver(PermissionCallback paramPermissionCallback)
  {
    // A null Handler makes onReceiveResult run on the thread that calls send.
    super((Handler)null);
    this.callback = paramPermissionCallback;
  }
  
  @Override
  protected void onReceiveResult(int paramInt, Bundle paramBundle)
  {
    boolean bool = paramBundle.getBoolean("com.ixnevan.extra.samsung.activation_result", false);
    this.callback.onPermissionResult(bool);
  }
}
