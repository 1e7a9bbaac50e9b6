/*
 * PermissionRequester for the signature-consent method. Availability and pending state come from
 * the helper, and setPermissionCallback starts MotorolaActivationActivity to ask for consent.
 */
package com.ixnevan.incomingremotecontrolintegratedlib.moto;

import android.content.Context;
import android.content.Intent;

import app.resources.Log2;
import app.resources.MotorolaMethodHelper;
import app.resources.PermissionCallback;
import app.resources.PermissionRequester;

public class RcMethodMotorolaActivation implements PermissionRequester
{
	private final Context context;

	public RcMethodMotorolaActivation(final Context context)
	{
		this.context = context;
	}

	@Override
	public boolean isAvailable()
	{
		return MotorolaMethodHelper.isAvailable(context);
	}

	@Override
	public boolean isPending()
	{
		// Stays pending for as long as consent is missing.
		return !MotorolaMethodHelper.hasSignatureConsent(context);
	}

	@Override
	public void setPermissionCallback(PermissionCallback callback)
	{
		Log2.info("RcMethodMotorolaActivation", "Executing activation");

		final Intent intent = new Intent(context, MotorolaActivationActivity.class);
		// NEW_TASK is needed because the stored context may not be an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// With a null callback no receiver is attached, so the activity shows its no-callback
		// message and reports nothing.
		if(callback != null)
		{
			intent.putExtra(MotorolaActivationActivity.EXTRA_ACTIVATION_RESULT_RECEIVER, new ActivationResultReceiver(
				context, callback));
		}

		context.startActivity(intent);
	}
}
