/*
 * Shows a username and password form that assigns the device to an account through a shared
 * DeviceAssignmentController taken from its holder. Input from the button or from the keyboard's
 * Done action goes through submitCredentials. That method starts assignment only when both fields
 * are filled and no assignment is already running. The controller reports back through
 * AssignViewModelListener, which swaps in a progress bar or, once the device is managed, asks
 * HostActivity to show the assigned view. A two-factor request arrives through TfaSignalCallback,
 * whose dialog buttons send the result back to the controller, and the controller listener is
 * attached only between onStart and onStop.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.lotus.connect.R;
import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.host.ui.HostActivity;

public class AssignDeviceFragment extends DialogEventsFragment {
    /**
     * Set in onCreateView and set to null in onDestroyView; the TFA dialog callbacks reach the
     * controller through this package-visible field.
     */
    DeviceAssignmentController viewModel;

    private EditText usernameField;
    private EditText passwordField;
    private Button submitButton;
    private ProgressBar progressBar;
    private final IGenericSignalCallback viewModelCallback = new TfaSignalCallback(this);
    /**
     * The strings passed in TfaSignalCallback equal these two field names, so renaming either
     * field means changing those strings too.
     */
    public final DialogEventListener m_OnTfaRequestNegative = new TfaCancelCallback(this);
    public final DialogEventListener m_OnTfaRequestPositive = new TfaSubmitCallback(this);

    /**
     * Becomes true once any instance state is saved; onDestroy then leaves the shared controller
     * in its holder instead of resetting it.
     */
    private boolean stateSaved = false;
    private final DeviceAssignmentListener2 viewModelListener = new AssignViewModelListener(this);

    public static AssignDeviceFragment newInstance() {
        return new AssignDeviceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_host_assign_device, container, false);

        usernameField = (EditText) view.findViewById(R.id.host_assign_device_username);
        passwordField = (EditText) view.findViewById(R.id.host_assign_device_password);
        passwordField.setOnEditorActionListener(new AssignDeviceEditorListener(this));

        submitButton = (Button) view.findViewById(R.id.host_assign_device_submit_button);
        submitButton.setOnClickListener(new AssignDeviceClickListener(this));

        progressBar = (ProgressBar) view.findViewById(R.id.host_assign_device_progress_bar);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(getContext(), R.color.tv_primary_blue_dark),
                        PorterDuff.Mode.MULTIPLY);

        // Takes the shared instance from the holder rather than creating one, so the same
        // controller is reused across views until onDestroy resets the holder.
        viewModel = DeviceAssignmentControllerHolder.getInstance();

        return view;
    }

    final void submitCredentials() {
        // The username is trimmed but the password is kept exactly as typed, so a username of only
        // spaces counts as empty.
        String username = usernameField.getText().toString().trim();
        String password = passwordField.getText().toString();

        // Both checks run independently, so both fields can show an error at once; assignment
        // starts only when both checks pass.
        if (username.isEmpty()) {
            usernameField.setError(getString(R.string.tv_host_assign_error_no_input));
        }
        if (password.isEmpty()) {
            passwordField.setError(getString(R.string.tv_host_assign_error_no_input));
        }
        if (!username.isEmpty() && !password.isEmpty()) {
            startAssignment(username, password);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The listener is attached first, then the UI is synced from isAssignmentInProgress, so
        // progress changes made while the fragment was stopped are reflected.
        viewModel.setListener(viewModelListener);

        updateAssignedState(viewModel.isAssignmentInProgress());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Detaches the listener set in onStart, so controller events are no longer routed to this
        // fragment while it is stopped.
        viewModel.clearListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        viewModel = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is reset only when onSaveInstanceState did not run before destruction;
        // otherwise the controller stays in the holder for the next getInstance call.
        if (!stateSaved) {
            Log2.debug("HostAssignDeviceFragment", "Releasing AssignDeviceByAccountLoginViewModel");
            DeviceAssignmentControllerHolder.reset();
        }
    }

    /**
     * A managed device always switches to the assigned view, whatever assignmentInProgress says;
     * otherwise the form is enabled only when no assignment is running.
     */
    void updateAssignedState(boolean assignmentInProgress) {
        if (viewModel.isManagedDevice()) {
            showAssignedView();
        } else {
            showAuthScreen(!assignmentInProgress);
        }
    }

    private void showAssignedView() {
        // isRemoving or isDetached means the fragment is leaving, so the activity's view is not
        // switched and only a warning is logged.
        if (!isRemoving() && !isDetached()) {
            HostActivity parentActivity = (HostActivity) getActivity();
            parentActivity.showView(AssignmentState2.Assigned);
        } else {
            Log2.warning("HostAssignDeviceFragment", "Cannot change to assigned view. Already stopping");
        }
    }

    private void showAuthScreen(boolean show) {
        if (!isRemoving() && !isDetached()) {
            if (show) {
                submitButton.setVisibility(View.VISIBLE);
                submitButton.setEnabled(true);
                progressBar.setVisibility(View.GONE);
            } else {
                submitButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
            usernameField.setEnabled(show);
            passwordField.setEnabled(show);
        } else {
            Log2.warning("HostAssignDeviceFragment", "Cannot show auth screen: Already stopping.");
        }
    }

    private void startAssignment(String username, String password) {
        // Guards against a second request: if an assignment is running or the device is already
        // managed, the call only logs an error.
        if (!viewModel.isAssignmentInProgress() && !viewModel.isManagedDevice()) {
            viewModel.assignDeviceToAccount(username, password, viewModelCallback);
        } else {
            Log2.error("HostAssignDeviceFragment", "Assignment already running");
        }
    }

    void showErrorDialog(String errorMessage) {
        // Controller errors appear in a cancelable dialog whose only button, OK, is wired to the
        // standard negative event.
        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        DialogController dialog = dialogUtils.getDialog();
        dialog.setCancelable(true);
        dialog.setTitleRes(R.string.tv_teamviewer);
        dialog.setMessage(errorMessage);
        dialog.setNegativeRes(R.string.tv_ok);
        dialogUtils.addStandardNegativeEvent(dialog.getDialogId());
        dialog.refresh();
    }
}
