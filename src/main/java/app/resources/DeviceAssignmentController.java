/*
 * Starts assigning this device to an account with a manager email and password through
 * LocalAccountAssignmentViewModel. It holds the in-progress flag and the email that
 * AssignmentCallback2 reads and clears when the result arrives. The listener is optional; both
 * notify methods do nothing when it is null.
 */
package app.resources;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.host.swig.LocalAccountAssignmentViewModel;
import com.ixnevan.teamviewerlib.event.EventHub;

public class DeviceAssignmentController {

    private DeviceAssignmentListener2 listener;
    private final ISingleErrorResultCallback errorCallback;
    private final LocalAccountAssignmentViewModel viewModel;
    /**
     * Package-private so AssignmentCallback2 can reset it. It is true only between the start of
     * assignDeviceToAccount and the callback.
     */
    boolean assignmentInProgress;
    String managerEmail;

    public boolean isManagedDevice() {
        return ManagedDeviceHelper.isManagedDevice();
    }

    public boolean isAssignmentInProgress() {
        return assignmentInProgress;
    }

    public void assignDeviceToAccount(String managerEmail, String password, IGenericSignalCallback callback) {
        Log2.info("AssignDeviceByAccountLogin", "Starting local assignment");
        // The email is stored before the request because the success path reads it to save it as
        // HOST_MANAGER_EMAIL.
        this.managerEmail = managerEmail;
        assignmentInProgress = true;
        EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STARTED);
        notifyInProgressChanged();
        // The outcome goes to errorCallback (an AssignmentCallback2), and the caller's signal
        // callback is passed through unchanged.
        viewModel.AssignDeviceToAccount(managerEmail, password, ManagedDeviceHelper.getDeviceName(), ManagedDeviceHelper.getDeviceDescription(), errorCallback, callback);
    }

    public void onTfaResult(int i, boolean z) {
        viewModel.OnTfaResult(i, z);
    }

    public void setListener(DeviceAssignmentListener2 listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Package-private, so instances come from DeviceAssignmentControllerHolder.
     */
    DeviceAssignmentController() {
        assignmentInProgress = false;
        managerEmail = "";
        listener = null;
        // The callback keeps a reference back to this controller so it can update its flag and
        // listener.
        errorCallback = new AssignmentCallback2(this);
        viewModel = new LocalAccountAssignmentViewModel();
    }

    final void notifyInProgressChanged() {
        if (listener != null) {
            listener.onInProgressChanged(assignmentInProgress);
        }
    }

    void notifyError(String str) {
        if (listener != null) {
            listener.onError(str);
        }
    }

}
