/*
 * Notifies on owner-name changes, ignoring a null new name and a repeat of the old one; a first
 * name after null does notify.
 */
package app.resources;

class OwnerNameListener implements StringPairListener {
    final AssignedViewModel viewModel;

    OwnerNameListener(AssignedViewModel assignedViewModel) {
        viewModel = assignedViewModel;
    }

    @Override
    public void onPairChanged(String oldValue, String newValue) {
        if (newValue == null || newValue.equals(oldValue)) {
            return;
        }

        viewModel.notifyOwnerChanged();
    }
}
