/*
 * Handles the assign button of the confirmation dialog. It closes the dialog, clears the
 * fragment's reference, shows the progress dialog and only then calls setEnabled(true) on the
 * assignment service.
 */
package app.resources;

class AssignPositiveCallback implements DialogEventListener {
    final AssignByConfigIdFragment fragment;

    AssignPositiveCallback(AssignByConfigIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogEvent(DialogController source) {
        source.dismiss();
        this.fragment.assignDialog = null;
        AssignByConfigIdFragment.showProgressDialogFor(this.fragment, true);
        this.fragment.assignmentService.setEnabled(true);
    }
}
