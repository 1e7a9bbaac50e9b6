/*
 * Shows a confirmation dialog and can open the system Settings signature-access screen for this
 * app. It reports back through an optional ResultReceiver passed in the launching intent. The
 * receiver comes from the intent on first creation and from the saved state after recreation, and
 * it also selects the dialog message. With a receiver, Settings is started for a result, and
 * onActivityResult sends the result and finishes. Without one, Settings starts in a new task and
 * the activity finishes at once. Dialog listeners reach these steps through the two static
 * methods.
 */
package com.ixnevan.incomingremotecontrolintegratedlib.moto;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.resources.ActivityTracker;
import android.support.v7.app.AlertDialog;
import app.resources.ResourceIds2;
import app.resources.MotorolaCancelListener;
import app.resources.MotorolaConfirmListener;
import app.resources.MotorolaDenyListener;
import android.support.v7.app.AppCompatActivity;

public class MotorolaActivationActivity extends AppCompatActivity
{
	/**
	 * Key shared by the launching intent and the saved instance state.
	 */
	static final String EXTRA_ACTIVATION_RESULT_RECEIVER = "com.ixnevan.extra.activation_result_receiver";

	private static final int START_SETTINGS_ACTIVITY = 1;

	private ResultReceiver resultReceiver;

	@Override
	public void onCreate(final Bundle state)
	{
		super.onCreate(state);

		if(state != null)
		{
			// restore result receiver from the saved state
			resultReceiver = state.getParcelable(EXTRA_ACTIVATION_RESULT_RECEIVER);
		}
		else
		{
			resultReceiver = getIntent().getParcelableExtra(EXTRA_ACTIVATION_RESULT_RECEIVER);
		}

		new AlertDialog.Builder(this).setTitle(ResourceIds2.moto_activation_dialog_title).setMessage(
			hasResultReceiver()
				? ResourceIds2.moto_activation_dialog_message_with_callback
				: ResourceIds2.moto_activation_dialog_message_no_callback).setPositiveButton(
			ResourceIds2.moto_activation_dialog_positive, new MotorolaDenyListener(this)).setNegativeButton(
			ResourceIds2.tv_cancel, new MotorolaConfirmListener(this)).setCancelable(true).setOnCancelListener(
			new MotorolaCancelListener(this)).show();
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		ActivityTracker.getInstance().onActivityStarted(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityTracker.getInstance().onActivityResumed(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		ActivityTracker.getInstance().onActivityStopped(this);
	}

	@Override
	protected void onSaveInstanceState(final Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// preserve result receiver in the saved state
		bundle.putParcelable(EXTRA_ACTIVATION_RESULT_RECEIVER, resultReceiver);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Any request or result code ends the flow, since the receiver rechecks consent on its
		// own.
		sendResultAndFinish();
	}

	private boolean hasResultReceiver()
	{
		return resultReceiver != null;
	}

	private void startSettingsActivity()
	{

		final Intent intent = new Intent();
		final ComponentName cn = new ComponentName("com.android.settings",
			"com.android.settings.Settings$SignatureAccessSettingsActivity");
		intent.setComponent(cn);
		intent.setData(Uri.parse("package:" + getPackageName()));

		// FLAG_ACTIVITY_NEW_TASK is set only in the no-receiver branch, because a launch for a
		// result into a new task is cancelled immediately.
		if(hasResultReceiver())
		{
			// Start settings activity. Result will be send when activity is finished
			startActivityForResult(intent, START_SETTINGS_ACTIVITY);
		}
		else
		{
			// Start settings activity. No result will be send when activity is finished
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
	}

	private void sendResultAndFinish()
	{
		if(resultReceiver != null)
		{
			// Sends code 1 and a null bundle; ActivationResultReceiver ignores both.
			resultReceiver.send(1, null);
		}

		finish();
	}

	public static void finishWithResult(MotorolaActivationActivity activity)
	{
		activity.sendResultAndFinish();
	}

	public static void openSettings(MotorolaActivationActivity activity)
	{
		activity.startSettingsActivity();
	}
}
