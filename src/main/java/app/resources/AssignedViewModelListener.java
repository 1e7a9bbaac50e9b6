/*
 * Routes view-model notices to the fragment: unassignment switches to the unassigned view, and
 * owner updates refresh the shown name and email.
 */
package app.resources;

class AssignedViewModelListener implements AssignedListener {
    final AssignedFragment fragment;

    AssignedViewModelListener(AssignedFragment assignedFragment) {
        fragment = assignedFragment;
    }

    @Override
    public void onUnassigned() {
        fragment.showUnassignedView();
    }

    @Override
    public void onAssignedUpdated() {
        fragment.refreshManagerInfo();
    }
}
