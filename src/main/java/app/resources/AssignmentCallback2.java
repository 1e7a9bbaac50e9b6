/*
 * Result callback for the email-and-password device assignment started by
 * DeviceAssignmentController. Both paths clear the controller's in-progress flag, notify its
 * listener and fire EVENT_HOST_ASSIGNMENT_STOPPED. Success also records statistics, eco mode, the
 * assignment type and the manager email the controller stored before starting.
 */
package app.resources;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.commonviewmodel.swig.GenericError;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.statistics.AndroidHostStatistics;

class AssignmentCallback2 extends SingleErrorResultCallbackBase {
    final DeviceAssignmentController controller;

    AssignmentCallback2(DeviceAssignmentController controller) {
        this.controller = controller;
    }

    @Override
    protected void onSuccess() {
        // The flag is cleared before notifyInProgressChanged, so the listener receives false.
        controller.assignmentInProgress = false;
        onSucceeded();
        controller.notifyInProgressChanged();
        EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STOPPED);
    }

    @Override
    protected void onError(ErrorCode errorCode) {
        controller.assignmentInProgress = false;
        // A generic Canceled error skips both the message and the bookkeeping. Every other error
        // is reported: buddy error id 87 goes to the controller's listener, and all others go to a
        // toast.
        if (!ErrorCategory.GenericErrorCategory.equals(errorCode.GetErrorCategory()) || errorCode.GetErrorId() != GenericError.Canceled.swigValue()) {
            if (ErrorCategory.BuddyErrorCategory.equals(errorCode.GetErrorCategory()) && errorCode.GetErrorId() == 87) {
                controller.notifyError(ErrorMessageResolver.getMessage(errorCode));
            } else {
                NotificationHelper.showToast(ErrorMessageResolver.getMessage(errorCode));
            }
            // On a managed device, a non-cancel error still runs the success bookkeeping.
            if (ManagedDeviceHelper.isManagedDevice()) {
                onSucceeded();
            }
        }
        controller.notifyInProgressChanged();
        EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STOPPED);
    }

    private void onSucceeded() {
        Log2.info("AssignDeviceByAccountLogin", "Assignment succeeded");
        EcoModeHelper.applyDefaultEcoMode();
        AndroidHostStatistics.reportAssignmentStatistics(AssignmentType.LoginCredentials.getValue(), "", "");
        // commit() writes synchronously, so the assignment type is stored before the email is
        // saved.
        PreferenceHolder.getSharedPreferences().edit().putInt("HOST_ASSIGNMENT_TYPE", AssignmentType.LoginCredentials.getValue()).commit();
        EncryptedPreferences.getInstance().putString("HOST_MANAGER_EMAIL", controller.managerEmail);
    }
}
