/*
 * Runs a dialog's timeout countdown. Each tick lowers the fragment's remaining seconds and
 * relabels the negative button; when the countdown finishes, the timer reports a Negative button
 * event and dismisses the dialog.
 */
package app.resources;

import android.os.CountDownTimer;
import android.widget.Button;

import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

class DialogTimeoutTimer extends CountDownTimer
{
    final TvDialogFragment fragment;
    final DialogBuilder    builder;
    final String           buttonLabel;

    DialogTimeoutTimer(TvDialogFragment fragment, long timeLeftInMillis, long countdownInterval, DialogBuilder builder,
            String buttonLabel)
    {
        super(timeLeftInMillis, countdownInterval);
        this.fragment = fragment;
        this.builder = builder;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Only the shared counter is decremented here; appendTimeout reads it, so with 30 s left a
        // Cancel label becomes Cancel (00:29).
        fragment.timeoutSeconds--;
        Button negButton = builder.getNegativeButton();
        if (negButton != null)
            negButton.setText(fragment.appendTimeout(buttonLabel));
    }

    @Override
    public void onFinish()
    {
        Log2.info("TVDialogFragments", "Dialog timed out...");
        fragment.sendButtonEvent(TVDialogListenerMetaData.Button.Negative);
        fragment.dismiss();
    }
}
