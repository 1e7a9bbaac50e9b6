/*
 * Runs when the assignment controller asks for a two-factor code. It takes the default dialog and
 * registers that dialog's negative and positive buttons on the fragment under the names of the
 * fragment's TfaCancelCallback and TfaSubmitCallback fields. It then shows the dialog over the
 * fragment's activity. The submit handler casts this dialog to TfaRequestDialogFragment to read
 * the typed code.
 */
package app.resources;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

class TfaSignalCallback extends GenericSignalCallback {
    final AssignDeviceFragment fragment;

    TfaSignalCallback(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public void OnCallback() {
        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        DialogController dialog = dialogUtils.getDefaultDialog();
        fragment.addDialogEvent(
                new TVDialogListenerMetaData("m_OnTfaRequestNegative", dialog.getDialogId(),
                        TVDialogListenerMetaData.Button.Negative));
        fragment.addDialogEvent(
                new TVDialogListenerMetaData("m_OnTfaRequestPositive", dialog.getDialogId(),
                        TVDialogListenerMetaData.Button.Positive));
        dialog.show(fragment.getActivity());
    }
}
