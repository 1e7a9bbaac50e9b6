/*
 * Handles loss of the managed state: it drops both the cached and the stored manager email, so a
 * later read starts empty, then tells the listener.
 */
package app.resources;

class ClearEmailTask implements Runnable {
    final AssignedViewModel viewModel;
    final AssignedListener listener;

    ClearEmailTask(AssignedViewModel viewModel, AssignedListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void run() {
        viewModel.managerEmail = null;
        EncryptedPreferences.getInstance().putString("HOST_MANAGER_EMAIL", "");
        listener.onUnassigned();
    }
}
