package app.resources;

import android.content.DialogInterface;

import com.ixnevan.incomingremotecontrolintegratedlib.moto.MotorolaActivationActivity;

/**
 * Cancelling the dialog finishes with a result, the same as confirming.
 */
public class MotorolaCancelListener implements DialogInterface.OnCancelListener
{
  final MotorolaActivationActivity activity;

  public MotorolaCancelListener(MotorolaActivationActivity a_activity)
  {
    activity = a_activity;
  }

  @Override
  public void onCancel(DialogInterface a_dialog)
  {
    MotorolaActivationActivity.finishWithResult(activity);
  }
}
