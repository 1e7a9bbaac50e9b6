package com.ixnevan.host.swig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnevan.commonviewmodel.swig.GenericSignalCallback;
import com.ixnevan.commonviewmodel.swig.SimpleResultCallback;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.resources.ClientSetting;
import app.resources.EcoModeHelper;
import app.resources.SettingScope;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Eco mode keeps mobile wake in the machine settings and signals changes made elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class EcoModeViewModelTest {
    private final EcoModeViewModel viewModel = new EcoModeViewModel();
    private int signals;
    private String result;

    private final GenericSignalCallback changed = new GenericSignalCallback() {
        @Override
        public void OnCallback() {
            signals++;
        }
    };

    private final SimpleResultCallback answer = new SimpleResultCallback() {
        @Override
        public void OnSuccess() {
            result = "success";
        }

        @Override
        public void OnError() {
            result = "error";
        }
    };

    @Before
    public void setUp() {
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, false);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        viewModel.RegisterForChanges(changed);
    }

    @After
    public void tearDown() {
        viewModel.delete();
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, false);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
    }

    @Test
    public void ownRequestIsAnsweredAndKeptWithoutSignal() {
        viewModel.SetMobileWake(true, answer);

        assertEquals("success", result);
        assertTrue(viewModel.IsActive());
        assertTrue(EcoModeHelper.isMobileWakeActive());
        assertEquals(0, signals);

        viewModel.SetMobileWake(false, answer);
        assertFalse(viewModel.IsActive());
        assertEquals(0, signals);
    }

    @Test
    public void changeFromElsewhereIsSignalled() {
        new EcoModeViewModel().SetMobileWake(true, null);
        assertEquals(1, signals);
        assertTrue(viewModel.IsActive());

        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
        assertEquals(2, signals);
    }

    @Test
    public void turningOnFailsWhileOffline() {
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);

        viewModel.SetMobileWake(true, answer);

        assertEquals("error", result);
        assertFalse(viewModel.IsActive());
    }

    @Test
    public void deletedViewModelSignalsNoMore() {
        viewModel.delete();
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_MOBILE_WAKE_ACTIVE, true);
        assertEquals(0, signals);
    }
}
