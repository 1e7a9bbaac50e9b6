/*
 * Signal callback that logs and then finishes the preference fragment's activity whenever the eco
 * mode enabled state changes.
 */
package app.resources;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.host.ui.EcoModePreferenceFragment;

public class EcoModeChangedCallback extends GenericSignalCallback {
    final EcoModePreferenceFragment fragment;

    public EcoModeChangedCallback(EcoModePreferenceFragment preferenceFragment) {
        super();
        this.fragment = preferenceFragment;
    }

    @Override
    public void OnCallback() {
        Log2.info("EcoModePreferenceFragment", "Enabled Changed");
        this.fragment.getActivity().finish();
    }
}
