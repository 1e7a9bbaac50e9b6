package com.ixnevan.teamviewerlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.resources.ClientSetting;
import app.resources.ConfigSetting;
import app.resources.NativeLibExtLogger;
import app.resources.SettingScope;
import com.getkeepsafe.relinker.ReLinker;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.statistics.AndroidStartStatistics;
import java.io.File;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The native steps of the app's start run through the stand-in of the core. */
@RunWith(RobolectricTestRunner.class)
public class NativeStartStepsTest {

    @Test
    public void startStepsLoadInitialiseAndBringTheDeviceOnline() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        ReLinker.log(new NativeLibExtLogger()).loadLibrary(context, "gnustl_shared");

        NativeLibTvExt.load();
        assertTrue(NativeLibTvExt.isLoaded());
        NativeContext nativeContext = NativeLibTvExt.createNativeContext(context);
        assertNotNull(nativeContext);
        NativeLibTvExt.initialize(nativeContext);

        Settings.set(SettingScope.MACHINE, ConfigSetting.P_MID_FORCE_UPDATE, 1);
        File store = new File(context.getFilesDir(), NativeLibTvExt.SETTINGS_FILE);
        assertTrue(store.isFile());

        NativeNetwork.initialize();
        NativeNetwork.startNetwork();
        NativeNetwork.startKeepAlive();
        assertTrue(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN));
        int clientId = Settings.getInstance().getClientId();
        assertTrue(clientId != 0);

        AndroidStartStatistics.start(context);
        for (int i = 0; i < 100 && AndroidStartStatistics.getLastSent() == null; i++) {
            Thread.sleep(20);
        }
        Map<String, String> record = AndroidStartStatistics.getLastSent();
        assertNotNull(record);
        assertEquals(String.valueOf(clientId), record.get("clientId"));

        NativeNetwork.stopNetwork();
        assertFalse(Settings.getBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN));
    }
}
