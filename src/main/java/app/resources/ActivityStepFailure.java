package app.resources;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Dialog that shall be shown, should something during the activation go wrong.
 */
public class ActivityStepFailure implements DialogEventListener {

    final RemoteControlApiActivationActivity activity;

    /**
     * @param activity Activation activity responsible for this dialog.
     */
    public ActivityStepFailure(RemoteControlApiActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogEvent(DialogController controller) {
        controller.dismiss();
        // The dialog is dismissed, then activation ends as unsuccessful, with false for the second
        // flag.
        RemoteControlApiActivationActivity.finishActivationFrom(activity, false, false);
    }
}
