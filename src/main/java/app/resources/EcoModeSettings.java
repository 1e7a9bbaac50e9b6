/*
 * Eco mode state for the settings UI. The enabled flag comes from EcoModeHelper, availability
 * needs both a managed device and a network connection, and the summary text is chosen by a fixed
 * priority. setListener watches three settings through one SettingChangeListener, and release
 * unregisters them and drops the listener.
 */
package app.resources;

import com.lotus.connect.R;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.teamviewerlib.settings.Settings;

public class EcoModeSettings {
    private EcoModeChangeListener listener;
    private final BooleanPairListener settingsChangeListener = new SettingChangeListener(this);

    public boolean isEcoModeEnabled() {
        return EcoModeHelper.isEcoModeAvailable();
    }

    public boolean isEcoModeAvailable() {
        return ManagedDeviceHelper.isManagedDevice() && OnlineStateProvider.isOnline();
    }

    public int getSummaryResId() {
        // Priority runs from the top down. When offline, the result is always no_network. When
        // online but not managed, it is unassigned. When online and managed, it shows enabled or
        // disabled according to mobile wake.
        return !OnlineStateProvider.isOnline() ? R.string.tv_pref_eco_mode_no_network :
                !ManagedDeviceHelper.isManagedDevice() ? R.string.tv_pref_eco_mode_unassigned : this.isMobileWakeActive() ? R.string.tv_enabled : R.string.tv_disabled;
    }

    public void setListener(EcoModeChangeListener ecoModeChangeListener) {
        listener = ecoModeChangeListener;
        registerSettings();
    }

    public void release() {
        unregisterSettings();
        listener = null;
    }

    private boolean isMobileWakeActive() {
        return EcoModeHelper.isMobileWakeActive();
    }

    /**
     * Package-private so SettingChangeListener can call it. After release the listener is null, so
     * late changes are ignored.
     */
    final void notifyListener() {
        if (listener != null) {
            listener.onStateChanged();
        }
    }

    private void registerSettings() {
        // The login and mobile-wake settings are watched in machine scope and the managed-device
        // setting in client scope, all through the same listener object.
        Settings.getInstance().registerListener(settingsChangeListener, SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
        Settings.getInstance().registerListener(settingsChangeListener, SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE);
        Settings.getInstance().registerListener(settingsChangeListener, SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE);
    }

    private void unregisterSettings() {
        Settings.getInstance().unregisterListener(settingsChangeListener);
    }
}
