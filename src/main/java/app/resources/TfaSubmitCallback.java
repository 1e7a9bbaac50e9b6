package app.resources;

import com.lotus.connect.R;

/**
 * Parses the entered TFA code and passes it to the controller.
 */
class TfaSubmitCallback implements DialogEventListener {
    final AssignDeviceFragment fragment;

    TfaSubmitCallback(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public void onDialogEvent(DialogController dialog) {
        String tfaInput = ((TfaRequestDialogFragment) dialog).getInputText();
        int tfaInt;
        try {
            // Input that is not an integer shows a toast and ends the assignment as cancelled
            // (the button closes the dialog), so the user can assign again.
            tfaInt = Integer.parseInt(tfaInput);
        } catch (NumberFormatException e) {
            Log2.error("HostAssignDeviceFragment", "TFA Code is not a valid integer!");
            NotificationHelper.showToastResource(R.string.tv_error_TFA_format_invalid);
            fragment.viewModel.onTfaResult(0, true);
            return;
        }
        dialog.dismiss();
        fragment.viewModel.onTfaResult(tfaInt, false);
    }
}
