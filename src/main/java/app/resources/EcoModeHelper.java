/*
 * Decides whether eco mode can be offered, which requires FCM to be available. On request it turns
 * on mobile wake through the native view model unless the user opted out in shared preferences.
 * The result of that request is only logged.
 */
package app.resources;

import android.content.SharedPreferences;

import com.ixnevan.host.swig.EcoModeViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;

public final class EcoModeHelper {
    public static boolean isEcoModeAvailable() {
        return FcmAvailabilityHelper.isAvailable();
    }

    public static boolean isMobileWakeActive() {
        return Settings.getBooleanValue(SettingScope.MACHINE, (Enum) ClientSetting.P_MOBILE_WAKE_ACTIVE);
    }

    public static void applyDefaultEcoMode() {
        SharedPreferences preferences = PreferenceHolder.getSharedPreferences();

        // The opt-out flag defaults to false, so with no stored value mobile wake is enabled
        // whenever eco mode is available.
        boolean dontUseEcoMode = preferences.getBoolean("KEY_DONT_USE_ECO_MODE", false);
        if (isEcoModeAvailable()) {
            if (!dontUseEcoMode) {
                enableMobileWake();
            }
        }
    }


    private static void enableMobileWake() {
        new EcoModeViewModel().SetMobileWake(true, new EcoModeSettingsCallback());
    }
}
