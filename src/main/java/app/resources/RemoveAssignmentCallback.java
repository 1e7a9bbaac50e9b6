/*
 * Positive button of the remove-assignment dialog: it removes the assignment and closes the
 * dialog, but does not switch the view here.
 */
package app.resources;

class RemoveAssignmentCallback implements DialogEventListener {
	final AssignedFragment fragment;

	RemoveAssignmentCallback(AssignedFragment assignedFragment) {
		fragment = assignedFragment;
	}

	@Override
	public void onDialogEvent(DialogController dialog) {
		fragment.viewModel.removeAssignment();
		dialog.dismiss();
	}
}
