/*
 * Turns a permission result into the state of one RcMethodActivationPreference: a true result
 * disables the preference and a false one enables it, and its summary is then refreshed.
 */
package app.resources;

import com.ixnevan.incomingremotecontrollib.gui.RcMethodActivationPreference;

public class ActivationPreferenceUpdater implements PermissionCallback {

    final RcMethodActivationPreference preference;

    public ActivationPreferenceUpdater(RcMethodActivationPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onPermissionResult(boolean value) {
        this.preference.setEnabled(!value);
        // The disabled look follows the same flag; refreshSummary runs only after both flags are
        // set.
        this.preference.setShouldDisableView(value);
        RcMethodActivationPreference.refreshSummary(this.preference);
    }

}
