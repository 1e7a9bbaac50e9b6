package app.resources;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Dialog stopping the activity for the current session.
 */
public class ActivityFinishStep implements DialogEventListener {
    final RemoteControlApiActivationActivity activity;

    /**
     * @param activity Activation activity of this dialog.
     */
    public ActivityFinishStep(RemoteControlApiActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogEvent(DialogController controller) {
        // The dialog is dismissed before the activity finishes.
        controller.dismiss();
        activity.finish();
    }
}
