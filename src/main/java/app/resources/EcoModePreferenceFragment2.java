/*
 * Settings screen that shows the eco mode entry only when eco mode is enabled and keeps its
 * summary and enabled state current. Between onStart and onStop it registers with EcoModeSettings.
 * Changes come back through FragmentRefreshListener and RefreshRunnable, which call
 * refreshPreference.
 */
package app.resources;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.lotus.connect.R;

public class EcoModePreferenceFragment2 extends PreferenceFragment {
    /**
     * Stays null when the eco mode entry was removed. refreshPreference and the click handler
     * check for null before using it.
     */
    private PreferenceScreen ecoModeScreen;
    private EcoModeSettings model = new EcoModeSettings();
    private final EcoModeChangeListener listener = new FragmentRefreshListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addPreferencesFromResource(R.xml.preferences);

        PreferenceScreen screen = (PreferenceScreen) findPreference("eco_mode_preference_screen");
        if(model.isEcoModeEnabled()) {
            ecoModeScreen = screen;
        } else {
            // The entry is removed when eco mode is disabled, so ecoModeScreen remains null for
            // this fragment's lifetime.
            getPreferenceScreen().removePreference(screen);
        }

        // The method activation entry is removed when no permission requester is registered.
        if(MethodRegistry.getPermissionRequester() == null) {
            Preference preference = findPreference("rc_method_activation");
            getPreferenceScreen().removePreference(preference);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered under the same condition that onStop uses to release it, so
        // registration and release stay paired.
        if(model.isEcoModeEnabled()) {
            model.setListener(this.listener);
        }

        // This runs unconditionally; it does nothing when ecoModeScreen is null.
        refreshPreference();
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
        boolean handled;
        if (ecoModeScreen != null && preference.equals(ecoModeScreen)) {
            // A click on the eco mode entry is routed through the base handler and always reported
            // as handled.
            openEcoModeScreen();
            handled = true;
        } else {
            handled = super.onPreferenceTreeClick(screen, preference);
        }
        return handled;
    }

    @Override
    public void onStop() {
        super.onStop();
        if(model.isEcoModeEnabled()) {
            model.release();
        }
    }

    final void refreshPreference() {
        if (ecoModeScreen != null) {
            // The summary and the enabled state both come from the model's current online and
            // managed status.
            ecoModeScreen.setSummary(model.getSummaryResId());
            ecoModeScreen.setEnabled(model.isEcoModeAvailable());
        }
    }

    private void openEcoModeScreen() {
        super.onPreferenceTreeClick(getPreferenceScreen(), ecoModeScreen);
    }

}
