/*
 * Queued task that tells the listener the owning manager changed, so the fragment refreshes the
 * shown name and email.
 */
package app.resources;

class NotifyAssignedTask implements Runnable {
    final AssignedViewModel viewModel;
    final AssignedListener listener;

    NotifyAssignedTask(AssignedViewModel viewModel, AssignedListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAssignedUpdated();
    }
}
