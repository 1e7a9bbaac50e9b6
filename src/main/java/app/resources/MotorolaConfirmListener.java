package app.resources;

import android.content.DialogInterface;

import com.ixnevan.incomingremotecontrolintegratedlib.moto.MotorolaActivationActivity;

/**
 * Confirming finishes the activation activity with a result.
 */
public class MotorolaConfirmListener implements DialogInterface.OnClickListener
{
  final MotorolaActivationActivity activity;

  public MotorolaConfirmListener(MotorolaActivationActivity a_activity)
  {
    activity = a_activity;
  }

  @Override
  public void onClick(DialogInterface a_dialog, int a_which)
  {
    MotorolaActivationActivity.finishWithResult(activity);
  }
}
