/*
 * Reports the end of the activation flow to a PermissionCallback. It rechecks signature consent at
 * that moment and ignores the result code and bundle.
 */
package com.ixnevan.incomingremotecontrolintegratedlib.moto;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.resources.MotorolaMethodHelper;
import app.resources.PermissionCallback;

class ActivationResultReceiver extends ResultReceiver
{
	private final PermissionCallback callback;
	private final Context context;

	ActivationResultReceiver(Context context, PermissionCallback callback)
	{
		// No Handler is given, so results are delivered without being posted to a looper.
		super(null);
		this.callback = callback;
		this.context = context;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData)
	{
		final boolean isPermitted = MotorolaMethodHelper.hasSignatureConsent(context);
		callback.onPermissionResult(isPermitted);
	}
}
