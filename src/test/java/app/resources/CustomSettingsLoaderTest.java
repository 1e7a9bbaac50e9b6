package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import com.ixnevan.corelib.logging.NativeLogger;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** customsettings.cfg in the app's external files directory sets servers and verbose logging. */
@RunWith(RobolectricTestRunner.class)
public class CustomSettingsLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File configFile() {
        return new File(context.getExternalFilesDir(null), "customsettings.cfg");
    }

    private File logFile;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Log2.setLogDirectory(new File(context.getCacheDir(), "logs").getPath());
        logFile = new File(Log2.getLogFilePath(context));
        Log2.setNativeLogger(new NativeLogger(logFile.getPath()));
    }

    @After
    public void tearDown() {
        configFile().delete();
        CustomSettingsLoader.load(context);
        Log2.setNativeLogger(null);
        Log2.setLogDirectory(null);
    }

    private boolean verboseLineLogged(String text) throws Exception {
        Log2.verbose("CustomSettingsLoaderTest", text);
        return logFile.exists() && new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8).contains(text);
    }

    @Test
    public void fileSetsServersAndVerboseLogging() throws Exception {
        try (FileOutputStream out = new FileOutputStream(configFile())) {
            out.write(("usetestmaster=true\ntestmasterurl=master.test.local\ncustomrouter=router.test.local\n"
                    + "clientstatisticsdebug=1\nuseverboselogging=true\n").getBytes(StandardCharsets.UTF_8));
        }

        CustomSettingsLoader.load(context);

        assertTrue(Settings.getBoolean(SettingScope.MACHINE, ConfigSetting.P_USE_TESTMASTER_KEYS));
        assertTrue(Settings.getBoolean(SettingScope.MACHINE, ConfigSetting.P_USES_CUSTOM_SERVER));
        assertEquals("master.test.local", Settings.getString(SettingScope.MACHINE, ConfigSetting.P_CUSTOM_SERVER));
        assertEquals("router.test.local", Settings.getString(SettingScope.MACHINE, ClientSetting.P_CUSTOM_ROUTER));
        assertEquals("1", Settings.getString(SettingScope.MACHINE, ClientSetting.P_CLIENT_STATISTICS_DEBUG));
        assertTrue(verboseLineLogged("verbose on"));
    }

    @Test
    public void noFileMeansDefaults() throws Exception {
        configFile().delete();

        CustomSettingsLoader.load(context);

        assertFalse(Settings.getBoolean(SettingScope.MACHINE, ConfigSetting.P_USES_CUSTOM_SERVER));
        assertEquals("", Settings.getString(SettingScope.MACHINE, ClientSetting.P_CUSTOM_ROUTER));
        assertFalse(verboseLineLogged("verbose off"));
    }
}
