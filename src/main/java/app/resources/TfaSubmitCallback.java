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
            // Input that is not an integer keeps the dialog open and shows a toast, so the user
            // can correct the code.
            tfaInt = Integer.parseInt(tfaInput);
        } catch (NumberFormatException e) {
            Log2.error("HostAssignDeviceFragment", "TFA Code is not a valid integer!");
            NotificationHelper.showToastResource(R.string.tv_error_TFA_format_invalid);
            return;
        }
        dialog.dismiss();
        fragment.viewModel.onTfaResult(tfaInt, false);
    }
}
