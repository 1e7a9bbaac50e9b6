package com.ixnevan.host.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import app.resources.ClientSetting;
import app.resources.EventType;
import app.resources.SettingScope;

/** The network state machine's rules, driven by the UI events as the app's controller gets them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    /** Whether the service intent asks for the foreground (its NETWORK_FOREGROUND extra). */
    private static boolean foreground(Intent intent) {
        if (intent.getExtras() == null) {
            return false;
        }
        for (String key : intent.getExtras().keySet()) {
            if (key.endsWith(".NETWORK_FOREGROUND")) {
                return intent.getBooleanExtra(key, false);
            }
        }
        return false;
    }

    private static void uiEvent(EventType type) {
        EventHub.getInstance().triggerEvent(type);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unassignedDeviceRunsTheNetworkOnlyWhileTheUiIsOpen() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        uiEvent(EventType.EVENT_TEAMVIEWER_UI_STARTED);
        Intent started = app.getNextStartedService();
        assertNotNull(started);
        assertEquals(NetworkServiceHost.class.getName(), started.getComponent().getClassName());
        assertFalse(foreground(started));

        while (app.getNextStoppedService() != null) {
            // the stops from before the UI opened
        }
        uiEvent(EventType.EVENT_TEAMVIEWER_UI_CLOSED);
        Intent stopped = app.getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(NetworkServiceHost.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void assignedDeviceWithoutEcoModeKeepsTheNetworkInTheForeground() {
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        uiEvent(EventType.EVENT_TEAMVIEWER_UI_STARTED);
        app.clearStartedServices();
        uiEvent(EventType.EVENT_TEAMVIEWER_UI_CLOSED);
        Intent started = app.getNextStartedService();
        assertNotNull(started);
        assertTrue(foreground(started));
    }
}
