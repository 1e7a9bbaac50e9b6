/*
 * Negative button of the two-factor dialog: it closes the dialog and passes the controller a zero
 * code with the flag set, as the submit callback does for unparsable input.
 */
package app.resources;

class TfaCancelCallback implements DialogEventListener {
    final AssignDeviceFragment fragment;

    TfaCancelCallback(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public void onDialogEvent(DialogController dialog) {
        dialog.dismiss();
        Log2.warning("HostAssignDeviceFragment", "User canceled TFA");
        fragment.viewModel.onTfaResult(0, true);
    }
}
