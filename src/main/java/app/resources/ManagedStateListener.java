/*
 * Reacts only when the managed-device flag goes from true to false; becoming managed or an
 * unchanged value is ignored.
 */
package app.resources;

class ManagedStateListener implements BooleanPairListener {
    final AssignedViewModel viewModel;

    ManagedStateListener(AssignedViewModel assignedViewModel) {
        viewModel = assignedViewModel;
    }

	@Override
	public void onPairChanged(boolean oldValue, boolean newValue) {
        if (oldValue && !newValue) {
            viewModel.notifyManagedStateChanged();
        }
	}
}
