/*
 * Runs a device assignment from a config id held in the fragment's arguments, showing a progress
 * dialog, a confirmation dialog and error messages as the assignment moves through its states.
 * onCreateView creates the ManagedDeviceFacade and starts the assignment only on first creation.
 * onResume attaches the listener and redraws the UI from the facade's current status, and onPause
 * detaches it and closes both dialogs. Events arrive through AssignByConfigListener and the two
 * dialog callbacks, which reach the private helpers through the static bridges and the
 * package-visible fields. A license error raised while detached is kept in a flag, survives
 * instance saving and is shown on the next resume.
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lotus.connect.R;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public class AssignByConfigIdFragment extends BaseFragment {
    /**
     * Confirmation dialog on screen, or null. It is package-visible so the dialog callbacks can
     * clear it after dismissing, which keeps onPause from dismissing it again.
     */
    DialogController assignDialog = null;
    /**
     * Created anew in every onCreateView. Its callback is set only between onResume and onPause.
     */
    ManagedDeviceFacade assignmentService;
    private final DeviceAssignmentListener assignmentListener = new AssignByConfigListener(this);
    public final DialogEventListener m_AssignmentNegativeCallback = new AssignNegativeCallback(this);
    public final DialogEventListener m_AssignmentPositiveCallback = new AssignPositiveCallback(this);
    private DialogController progressDialog = null;
    /**
     * Set when a missing-license error arrives while no activity is attached. It is saved in
     * onSaveInstanceState and used once in onResume.
     */
    private boolean showLicenseDialog = false;

    // Static accessors used by the listener and dialog callback classes.
    static void showConfirmDialogFor(AssignByConfigIdFragment fragment, String machineName, String tag) {
        fragment.showConfirmDialog(machineName, tag);
    }

    static void showAssignmentErrorFor(AssignByConfigIdFragment fragment, AssignmentError error) {
        fragment.showAssignmentError(error);
    }

    static void showProgressDialogFor(AssignByConfigIdFragment fragment, boolean show) {
        fragment.showProgressDialog(show);
    }

    static void replaceCurrentFragmentFor(AssignByConfigIdFragment fragment) {
        fragment.replaceCurrentFragment();
    }

    /**
     * Stores the id under the same argument key that onCreateView reads back. A null or empty id
     * makes onCreateView start nothing.
     */
    public static AssignByConfigIdFragment createWithConfigId(String configId) {
        Bundle args = new Bundle();
        args.putString("com.ixnevan.host.extra.config_id", configId);
        AssignByConfigIdFragment fragment = new AssignByConfigIdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log2.info("AssignByConfigIdFragment", "Creating");
        this.assignmentService = new ManagedDeviceFacade();
        // The assignment starts only on first creation. After a configuration change or a state
        // restore, only the deferred license flag is read back.
        if (savedInstanceState == null) {
            String idParam = getArguments().getString("com.ixnevan.host.extra.config_id");
            if (!HelperFunctions.isNullOrEmpty(idParam)) {
                Log2.info("AssignByConfigIdFragment", "Starting assignment for id=" + idParam);
                // A false return means an assignment is already running, so the user is told and
                // this fragment removes itself.
                if (!this.assignmentService.assignWithCredentials(getActivity(), idParam)) {
                    NotificationHelper.showToast(getActivity(), getString(R.string.tv_host_assign_by_config_already_running));
                    replaceCurrentFragment();
                }
            }
        } else {
            this.showLicenseDialog = savedInstanceState.getBoolean("com.ixnevan.host.extra.show_license_dialog");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.assignmentService.setCallback(this.assignmentListener);
        // The callback was null while paused, so changes made in between were missed. Reading the
        // current status brings up the matching dialog.
        onAssignmentStateChanged(this.assignmentService.getStatus());
        // The flag is cleared before showing so that a later resume does not show the dialog a
        // second time.
        if (this.showLicenseDialog) {
            this.showLicenseDialog = false;
            showAssignmentError(AssignmentError.CorporateLicenseMissing);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The callback is detached first so no event reaches this fragment while it is not
        // resumed. onResume rebuilds the dialogs from the status.
        this.assignmentService.setCallback(null);
        if (this.assignDialog != null) {
            this.assignDialog.dismiss();
            this.assignDialog = null;
        }
        showProgressDialog(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the deferred license flag is saved; the assignment state is read back from the
        // service on resume.
        outState.putBoolean("com.ixnevan.host.extra.show_license_dialog", this.showLicenseDialog);
    }

    private void replaceCurrentFragment() {
        // Only removes this fragment; nothing is put in its place here.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    private void onAssignmentStateChanged(AssignmentState state) {
        switch (state) {
            // NotRunning leaves nothing to show, so the fragment closes.
            case NotRunning:
                showProgressDialog(false);
                replaceCurrentFragment();
                return;
            case UserConfirmationPending:
                showProgressDialog(false);
                // The account name and account email become the dialog's machine name and tag.
                showConfirmDialog(this.assignmentService.getAccountName(), this.assignmentService.getAccountEmail());
                return;
            // Every other state counts as work in progress and shows the progress dialog.
            default:
                showProgressDialog(true);
                return;
        }
    }

    private void showProgressDialog(boolean show) {
        if (show) {
            FragmentActivity activity = getActivity();
            // Without an activity there is nothing to show the dialog on, so the request is
            // dropped with a warning.
            if (activity == null) {
                Log2.warning("AssignByConfigIdFragment", "Cannot show progress dialog, already detached.");
                return;
            }
            Log2.info("AssignByConfigIdFragment", "Show progress dialog");
            View dialog_content = activity.getLayoutInflater().inflate(R.layout.host_dialog_progress, null);
            // Each show takes a fresh dialog from the shared DialogUtils instance and keeps it so
            // the hide branch can dismiss it.
            this.progressDialog = DialogUtilsHolder.getInstance().getDialog();
            this.progressDialog.setCancelable(false);
            this.progressDialog.setView(dialog_content);
            this.progressDialog.show(activity);
        } else if (this.progressDialog != null) {
            Log2.info("AssignByConfigIdFragment", "Dismiss progress dialog");
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    private void showAssignmentError(AssignmentError error) {
        // Only this error gets a dialog. When detached, it is deferred through showLicenseDialog
        // until onResume.
        if (AssignmentError.CorporateLicenseMissing.equals(error)) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
                DialogController dlg = dialogUtils.getDialog();
                dlg.setMessageRes(R.string.tv_host_assign_by_config_license_missing);
                dlg.setCancelable(true);
                dlg.setNegativeRes(R.string.tv_cancel);
                dialogUtils.addStandardNegativeEvent(dlg.getDialogId());
                dlg.show(activity);
                return;
            }
            Log2.warning("AssignByConfigIdFragment", "Fragment not visible. Showing license dialog after resume");
            this.showLicenseDialog = true;
        } else if (AssignmentError.AlreadyAssigned.equals(error)) {
            NotificationHelper.showToast(getString(R.string.tv_host_assign_by_config_already_assigned));
        } else if (!AssignmentError.UserDenied.equals(error)) {
            NotificationHelper.showToastResource(R.string.tv_host_assign_by_config_failed);
        }
    }

    private void showConfirmDialog(String machineName, String tag) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Log2.warning("AssignByConfigIdFragment", "Already finishing");
            return;
        }
        String completeMessage;
        View dialog_content = activity.getLayoutInflater().inflate(R.layout.host_dialog_assign_by_configid, null);
        TextView dialog_apply_message = (TextView) dialog_content.findViewById(R.id.host_dialog_assign_message);
        // Example: machineName "Office tablet" with tag "ops" gives "Office tablet (ops)"; a null
        // or empty tag gives just "Office tablet".
        if (HelperFunctions.isNullOrEmpty(tag)) {
            completeMessage = machineName;
        } else {
            completeMessage = machineName + " (" + tag + ")";
        }
        dialog_apply_message.setText(getStringFormatted(R.string.tv_host_assign_by_config_dialog_message, completeMessage));
        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        this.assignDialog = dialogUtils.getDialog();
        this.assignDialog.setCancelable(false);
        // The title uses the machine name alone, without the tag.
        this.assignDialog.setTitle(HelperFunctions.getFormattedString(R.string.tv_host_assign_by_config_dialog_title, (Object) machineName));
        this.assignDialog.setView(dialog_content);
        this.assignDialog.setPositiveRes(R.string.tv_host_assign_action);
        this.assignDialog.setNegativeRes(R.string.tv_cancel);
        // These listener names are spelled exactly like this class's public fields
        // m_AssignmentPositiveCallback and m_AssignmentNegativeCallback; keep them in step if a
        // field is renamed.
        dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("m_AssignmentPositiveCallback", this.assignDialog.getDialogId(), TVDialogListenerMetaData.Button.Positive));
        dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("m_AssignmentNegativeCallback", this.assignDialog.getDialogId(), TVDialogListenerMetaData.Button.Negative));
        this.assignDialog.show(activity);
    }
}
