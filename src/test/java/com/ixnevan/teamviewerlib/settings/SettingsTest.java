package com.ixnevan.teamviewerlib.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.BooleanPairListener;
import app.resources.ClientSetting;
import app.resources.ConfigSetting;
import app.resources.IntPairListener;
import app.resources.SettingScope;
import app.resources.StringPairListener;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A change of a setting reaches the listeners registered for its scope and key, with old and new value. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final List<String> calls = new ArrayList<>();
    private final BooleanPairListener loggedIn = (oldValue, newValue) -> calls.add("loggedIn " + oldValue + "->" + newValue);
    private final IntPairListener forceUpdate = (oldValue, newValue) -> calls.add("forceUpdate " + oldValue + "->" + newValue);
    private final StringPairListener owner = (oldValue, newValue) -> calls.add("owner '" + oldValue + "'->'" + newValue + "'");

    @After
    public void tearDown() {
        Settings.getInstance().unregisterListener(loggedIn);
        Settings.getInstance().unregisterListener(forceUpdate);
        Settings.getInstance().unregisterListener(owner);
    }

    @Test
    public void changeReachesOnlyTheListenerOfItsScopeAndKey() {
        Settings settings = Settings.getInstance();
        settings.registerListener(loggedIn, SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
        settings.registerListener(forceUpdate, SettingScope.MACHINE, ConfigSetting.P_MID_FORCE_UPDATE);
        settings.registerListener(owner, SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
        Settings.set(SettingScope.MACHINE, ConfigSetting.P_MID_FORCE_UPDATE, 0);
        Settings.setString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, "");
        calls.clear();

        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
        assertEquals(List.of("loggedIn false->true"), calls);
        assertTrue(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN));

        calls.clear();
        // Same key in another scope, another key in the same scope, and the same value again: no call.
        Settings.setBoolean(SettingScope.CLIENT, ClientSetting.P_IS_LOGGED_IN, true);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_NETWORK_AVAIL, true);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, true);
        assertEquals(List.of(), calls);

        Settings.set(SettingScope.MACHINE, ConfigSetting.P_MID_FORCE_UPDATE, 4);
        Settings.set(SettingScope.MACHINE, ConfigSetting.P_MID_FORCE_UPDATE, 5);
        Settings.setString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME, "Ops team");
        assertEquals(List.of(
                "forceUpdate 0->4",
                "forceUpdate 4->5",
                "owner ''->'Ops team'"), calls);
        assertEquals("Ops team", Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME));
    }

    @Test
    public void unregisteredListenerHearsNothing() {
        Settings settings = Settings.getInstance();
        settings.registerListener(loggedIn, SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
        settings.unregisterListener(loggedIn);
        boolean now = Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
        Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, !now);
        assertTrue(calls.isEmpty());
        assertFalse(now == Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN));
    }

    @Test
    public void registeredClientIdIsKeptAndToldToItsListener() {
        Settings settings = Settings.getInstance();
        List<String> ids = new ArrayList<>();
        IntPairListener idListener = (oldValue, newValue) -> ids.add(oldValue + "->" + newValue);
        Settings.set(SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID, 0);
        settings.registerListener(idListener, SettingScope.MACHINE, ConfigSetting.P_REGISTERED_CLIENT_ID);
        try {
            int id = settings.registerClientId();
            assertTrue(id >= 100000000 && id <= 999999999);
            assertEquals(id, settings.getClientId());
            assertEquals(id, settings.registerClientId());
            assertEquals(List.of("0->" + id), ids);
        } finally {
            settings.unregisterListener(idListener);
        }
    }
}
