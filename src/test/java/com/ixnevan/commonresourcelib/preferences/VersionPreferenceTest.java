package com.ixnevan.commonresourcelib.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.settings.Settings;

import app.resources.ConfigSetting;
import app.resources.NotificationHelper;
import app.resources.SettingScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The version entry shows the version; three taps open the attraction GUID input. */
@RunWith(RobolectricTestRunner.class)
public class VersionPreferenceTest {
    private AppCompatActivity activity;
    private VersionPreference preference;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
        NotificationHelper.setContext(activity.getApplicationContext());
        Settings.setString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID, "");
        preference = new VersionPreference(activity);
    }

    @After
    public void tearDown() {
        Settings.setString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID, "");
    }

    private AlertDialog tapThreeTimes() {
        preference.onClick();
        preference.onClick();
        assertNull(ShadowDialog.getLatestDialog());
        preference.onClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static EditText findInput(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheVersion() {
        assertNotNull(preference.getSummary());
        assertTrue(preference.getSummary().length() > 0);
    }

    @Test
    public void validGuidIsStored() {
        AlertDialog dialog = tapThreeTimes();
        EditText input = findInput(dialog.getWindow().getDecorView());
        input.setText("0F8FAD5B-D9CB-469F-A165-70867728950E");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e",
                Settings.getString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID));
    }

    @Test
    public void invalidGuidIsRefused() {
        AlertDialog dialog = tapThreeTimes();
        findInput(dialog.getWindow().getDecorView()).setText("not-a-guid");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", Settings.getString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID));
        assertEquals(activity.getString(com.lotus.connect.R.string.tv_attraction_guid_invalid),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelStoresNothing() {
        AlertDialog dialog = tapThreeTimes();
        findInput(dialog.getWindow().getDecorView()).setText("0f8fad5b-d9cb-469f-a165-70867728950e");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("", Settings.getString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID));
    }
}
