package app.resources;

class ManagedStateListener implements ManagedStateCallback {
    final AssignedViewModel viewModel;

    ManagedStateListener(AssignedViewModel assignedViewModel) {
        viewModel = assignedViewModel;
    }

	@Override
	public void onManagedChanged(boolean oldValue, boolean newValue) {
        // Reacts only to a change from managed to unmanaged.
        if (oldValue && !newValue) {
            viewModel.notifyManagedStateChanged();
        }
	}
}
