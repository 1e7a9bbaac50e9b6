/*
 * Handles the cancel button of the confirmation dialog. It closes the dialog, clears the
 * fragment's reference so onPause skips it, and calls setEnabled(false) on the assignment service.
 */
package app.resources;

class AssignNegativeCallback implements DialogEventListener {
    final AssignByConfigIdFragment fragment;

    AssignNegativeCallback(AssignByConfigIdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogEvent(DialogController source) {
        source.dismiss();
        this.fragment.assignDialog = null;
        this.fragment.assignmentService.setEnabled(false);
    }
}
