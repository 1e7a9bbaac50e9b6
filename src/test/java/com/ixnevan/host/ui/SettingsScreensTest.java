package com.ixnevan.host.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.ixnevan.host.application.NetworkServiceHost;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.lotus.connect.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import app.resources.ClientSetting;
import app.resources.EcoModeHelper;
import app.resources.EcoModePreferenceFragment2;
import app.resources.OnlineStateProvider;
import app.resources.PreferenceHolder;
import app.resources.SettingScope;

/** The settings screen opened from the main screen, and the eco mode screen with its toolbar switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /** Google Play services present on the device (the outside library answers "available"). */
    @Implements(GoogleApiAvailability.class)
    public static class ShadowPlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return 0;
        }
    }

    /** The settings and the online state are process-wide: each test starts unassigned, offline, eco mode off. */
    @Before
    public void startUnassignedAndOffline() {
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, false);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
        OnlineStateProvider.setOnline(false);
    }

    @After
    public void leaveUnassignedAndOffline() {
        startUnassignedAndOffline();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the network service as the main screen asks, so the device comes online and logs in. */
    private static void goOnline() {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        Robolectric.buildService(NetworkServiceHost.class, service).create().startCommand(0, 1);
        idle();
    }

    /** The main screen's settings button opens the settings screen. */
    private static SettingsActivity openSettings(boolean online) {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        if (online)
            goOnline();
        host.findViewById(R.id.host_unassigned_settings).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        idle();
        return settings;
    }

    private static PreferenceFragment preferences(SettingsActivity activity) {
        android.app.Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.main_content);
        assertTrue(fragment instanceof PreferenceFragment);
        return (PreferenceFragment) fragment;
    }

    /** Taps the entry in the settings list, as a user would. */
    private static void tap(PreferenceFragment fragment, String key) {
        ListView list = fragment.getView().findViewById(android.R.id.list);
        Preference preference = fragment.findPreference(key);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == preference) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                idle();
                return;
            }
        }
        throw new AssertionError("not listed: " + key);
    }

    @Test
    public void settingsButtonOpensListWithoutEcoModeWhenPlayServicesMissing() {
        PreferenceFragment fragment = preferences(openSettings(false));
        assertTrue(fragment instanceof EcoModePreferenceFragment2);

        assertNull(fragment.findPreference("eco_mode_preference_screen"));
        // no activation method on this device
        assertNull(fragment.findPreference("rc_method_activation"));
        assertNotNull(fragment.findPreference("install_addon"));
        assertNotNull(fragment.findPreference("version"));
        Preference eventLog = fragment.findPreference("event_log");
        assertEquals(EventLogActivity.class.getName(), eventLog.getIntent().getComponent().getClassName());
        Preference copyright = fragment.findPreference("copyright");
        assertEquals(CopyrightActivity.class.getName(), copyright.getIntent().getComponent().getClassName());
    }

    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void ecoModeEntrySaysWhyUnavailable() {
        SettingsActivity activity = openSettings(false);
        Preference eco = preferences(activity).findPreference("eco_mode_preference_screen");
        assertNotNull(eco);
        assertFalse(eco.isEnabled());
        assertEquals(activity.getString(R.string.tv_pref_eco_mode_no_network), eco.getSummary().toString());

        // online, but not assigned to an account
        goOnline();
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        eco = preferences(activity).findPreference("eco_mode_preference_screen");
        assertFalse(eco.isEnabled());
        assertEquals(activity.getString(R.string.tv_pref_eco_mode_unassigned), eco.getSummary().toString());
    }

    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void ecoModeScreenSwitchTurnsMobileWakeOnAndOff() {
        SettingsActivity settings = openSettings(true);
        PreferenceFragment fragment = preferences(settings);
        Preference eco = fragment.findPreference("eco_mode_preference_screen");
        assertFalse(eco.isEnabled());
        // the device gets assigned while the settings list is shown
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        idle();
        assertTrue(eco.isEnabled());
        assertEquals(settings.getString(R.string.tv_disabled), eco.getSummary().toString());

        tap(fragment, "eco_mode_preference_screen");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(SubSettingsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(EcoModePreferenceFragment.class.getName(),
                intent.getStringExtra("com.ixnevan.host.activity_settings.EXTRA_FRAGMENT"));

        SubSettingsActivity sub = Robolectric.buildActivity(SubSettingsActivity.class, intent).setup().get();
        idle();
        assertTrue(sub.getFragmentManager().findFragmentById(R.id.main_content) instanceof EcoModePreferenceFragment);
        SwitchCompat toggle = sub.findViewById(R.id.switch_toolbar);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertFalse(toggle.isChecked());

        toggle.performClick();
        idle();
        assertTrue(toggle.isChecked());
        assertEquals(sub.getString(R.string.tv_on), toggle.getText().toString());
        assertTrue(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE));
        assertFalse(sub.isFinishing());
        // the settings list follows the change
        assertEquals(settings.getString(R.string.tv_enabled), eco.getSummary().toString());

        toggle.performClick();
        idle();
        assertFalse(toggle.isChecked());
        assertEquals(sub.getString(R.string.tv_off), toggle.getText().toString());
        assertFalse(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE));
        assertEquals(settings.getString(R.string.tv_disabled), eco.getSummary().toString());
    }

    /** Switched off, then on while offline: the core refuses and the screen keeps the user's opt-out. */
    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void switchOnRefusedOfflineKeepsOptOut() {
        Robolectric.buildActivity(HostActivity.class).setup();
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubSettingsActivity.class)
                .putExtra("com.ixnevan.host.activity_settings.EXTRA_FRAGMENT", EcoModePreferenceFragment.class.getName())
                .putExtra("com.ixnevan.host.activity_settings.EXTRA_ARGUMENTS", new android.os.Bundle());
        SubSettingsActivity sub = Robolectric.buildActivity(SubSettingsActivity.class, intent).setup().get();
        idle();
        SwitchCompat toggle = sub.findViewById(R.id.switch_toolbar);
        assertTrue(toggle.isChecked());
        SharedPreferences preferences = PreferenceHolder.getSharedPreferences();

        toggle.performClick();
        idle();
        assertTrue(preferences.getBoolean("KEY_DONT_USE_ECO_MODE", false));
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
        toggle.performClick();
        idle();
        assertFalse(toggle.isChecked());
        assertEquals(sub.getString(R.string.tv_off), toggle.getText().toString());
        assertTrue(preferences.getBoolean("KEY_DONT_USE_ECO_MODE", false));
        assertFalse(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE));

        // a later assignment applies the default eco mode and keeps the opt-out
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
        EcoModeHelper.applyDefaultEcoMode();
        idle();
        assertFalse(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE));
        preferences.edit().clear().commit();
    }
}
