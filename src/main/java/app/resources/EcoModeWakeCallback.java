/*
 * Result callback for setting mobile wake from the eco mode preference screen. Success is only
 * logged. An error also sets the eco mode switch back to the view model's IsActive value, so the
 * switch again matches the active state.
 */
package app.resources;

import com.ixnevan.host.ui.EcoModePreferenceFragment;

public class EcoModeWakeCallback extends SimpleResultCallbackBase {
    final EcoModePreferenceFragment fragment;

    public EcoModeWakeCallback(EcoModePreferenceFragment preferenceFragment) {
        super();
        this.fragment = preferenceFragment;
    }

    @Override
    public void onSuccess() {
        Log2.info("EcoModePreferenceFragment", "SetMobileWake Success");
    }

    @Override
    public void onError() {
        Log2.info("EcoModePreferenceFragment", "SetMobileWake Error");
        EcoModePreferenceFragment.getEcoModeSwitch(this.fragment).setChecked(EcoModePreferenceFragment.getViewModel(this.fragment).IsActive());
    }
}
