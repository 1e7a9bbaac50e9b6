/*
 * Forwards assignment events from the service to its fragment. Success removes the fragment and
 * switches the host activity to the assigned view. A confirmation request swaps the progress
 * dialog for the confirm dialog, and a failure shows the error and then removes the fragment.
 */
package app.resources;

import com.ixnevan.host.ui.HostActivity;

class AssignByConfigListener implements DeviceAssignmentListener {
    final AssignByConfigIdFragment fragment;

    AssignByConfigListener(AssignByConfigIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        AssignByConfigIdFragment.replaceCurrentFragmentFor(this.fragment);
        HostActivity host = (HostActivity) this.fragment.getActivity();
        // Skipped when the fragment is already detached and getActivity returns null.
        if (host != null) {
            host.showView(AssignmentState2.Assigned);
        }
    }

    @Override
    public void onConfirmationRequired(String machineName, String tag) {
        AssignByConfigIdFragment.showProgressDialogFor(this.fragment, false);
        AssignByConfigIdFragment.showConfirmDialogFor(this.fragment, machineName, tag);
    }

    @Override
    public void onFailure(AssignmentError error) {
        AssignByConfigIdFragment.showAssignmentErrorFor(this.fragment, error);
        AssignByConfigIdFragment.replaceCurrentFragmentFor(this.fragment);
    }
}
