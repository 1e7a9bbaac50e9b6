/*
 * Adapts controller events to the assign-device fragment: errors open its error dialog, and
 * progress changes re-check whether to show the form, the progress bar or the assigned view.
 */
package app.resources;

class AssignViewModelListener implements DeviceAssignmentListener2 {
    final AssignDeviceFragment fragment;

    AssignViewModelListener(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public void onError(String errorMessage) {
        fragment.showErrorDialog(errorMessage);
    }

    @Override
    public void onInProgressChanged(boolean assignmentInProgress) {
        fragment.updateAssignedState(assignmentInProgress);
    }
}
