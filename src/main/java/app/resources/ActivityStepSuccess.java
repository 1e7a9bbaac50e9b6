package app.resources;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Step dismissing the dialog and activating the license.
 */
public class ActivityStepSuccess implements DialogEventListener {

    final RemoteControlApiActivationActivity activity;

    /**
     * @param activity Activity responsible for this step.
     */
    public ActivityStepSuccess(RemoteControlApiActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogEvent(DialogController controller) {
        // The dialog is dismissed before the license is activated, passing whether the SDK is 19
        // or later.
        controller.dismiss();
        RemoteControlApiActivationActivity.activateLicenseFrom(activity, SamsungKnoxHelper.isKitKatOrLater());
    }
}
