package app.resources;

import android.content.DialogInterface;

import com.ixnevan.incomingremotecontrolintegratedlib.moto.MotorolaActivationActivity;

/**
 * Denying sends the user to settings rather than finishing.
 */
public class MotorolaDenyListener implements DialogInterface.OnClickListener
{
  final MotorolaActivationActivity activity;

  public MotorolaDenyListener(MotorolaActivationActivity a_activity)
  {
    activity = a_activity;
  }

  @Override
  public void onClick(DialogInterface a_dialog, int a_which)
  {
    MotorolaActivationActivity.openSettings(activity);
  }
}
