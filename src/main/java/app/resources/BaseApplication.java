/*
 * Runs the app's process-wide startup and shutdown. onCreate loads a shared native library through
 * ReLinker, then sets up logging, preferences, core settings and the native library. It then
 * applies first-run defaults and version-update migrations, and finally starts networking and ties
 * a view model to activity visibility. Subclasses supply the network start, resource release and
 * view model through the abstract methods. State is shared through the app's shared preferences
 * and the machine- and user-scoped Settings store. Order matters: isFirstRun is read before any
 * key is written below, because any stored key makes it return false.
 */
package app.resources;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.getkeepsafe.relinker.ReLinker;
import com.ixnevan.corelib.logging.NativeLogger;
import com.ixnevan.teamviewerlib.NativeContext;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.NativeResources;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.statistics.AndroidStartStatistics;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.IIPCMessagesViewModel;

import java.io.File;
import java.util.Locale;
import java.util.Random;

public abstract class BaseApplication extends Application {

    /**
     * Starts as the default locale when the application object is built; onConfigurationChanged
     * compares against it so NativeResources only hears of real locale changes.
     */
    private Locale currentLocale = Locale.getDefault();

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs before the native logger and the native library are created below; ReLinker's own
        // messages go through ReLinkerLogger.
        ReLinker.log(new ReLinkerLogger(this))
                .loadLibrary(getApplicationContext(), "gnustl_shared");

        ContextUtils.init(getApplicationContext());

        CrashHandler.install(this);

        // getExternalFilesDir can return null when external storage is unavailable, and then no
        // log directory is set here.
        File baseDir = getApplicationContext().getExternalFilesDir(null);
        if (baseDir != null && baseDir.exists())
            Log2.setLogDirectory(baseDir.getPath());

        // Created after the directory step, so getLogFilePath is asked only after any
        // setLogDirectory call has happened.
        NativeLogger nativeLogger = new NativeLogger(Log2.getLogFilePath(getApplicationContext()));
        Log2.setNativeLogger(nativeLogger);

        Log2.logInfo("App startup", "Contoso startup");

        NotificationHelper.setContext(getApplicationContext());
        PreferenceHolder.initialize(getApplicationContext());

        initCore();

        // The returned File is discarded; only the call's side effects matter at this point.
        getFilesDir();
        initNativeLibrary();

        CustomSettingsLoader.load(this);

        // Read before the writes at the large-screen defaults and BUILD_VERSION, since those
        // writes would make the preferences non-empty.
        boolean isFirstRun = isFirstRun();

        /* On a first run on large screen devices, touch input and best-fit resolution become the defaults */
        if (isFirstRun && DeviceCapabilities.isLargeScreen(getApplicationContext())) {
            // commit writes synchronously, so the defaults are stored before anything later in
            // startup reads them.
            SharedPreferences.Editor editor = PreferenceHolder.getSharedPreferences().edit();
            editor.putString("INPUT_METHOD", InputMethod.Touch.name());
            editor.putString("PREFERRED_RESOLUTION", PreferredResolution.BestFit.name());
            editor.commit();
        }

        /* Process the update */
        SharedPreferences preferences = PreferenceHolder.getSharedPreferences();
        // Worked cases: a stored 3000 is rewritten as 7847 and onVersionUpdate(3000, 7847) runs; a
        // missing key reads as 0, is rewritten, but on a first run no migration runs; a stored
        // value of 7847 or higher changes nothing.
        int currentVersion = 7847;
        int previousVersion = preferences.getInt("BUILD_VERSION", 0);
        if (previousVersion < currentVersion) {
            // The new version is recorded before onVersionUpdate runs, so a migration that throws
            // is not retried on the next start.
            preferences.edit().putInt("BUILD_VERSION", currentVersion).apply();
            if (!isFirstRun) {
                onVersionUpdate(previousVersion, currentVersion);
            }
        }

        VersionInfoDumper.logVersionInfo();

        MemoryLogger.getInstance().logMemoryInfo();

        forceMidVersionUpdate();

        Log2.logInfo("App startup", "Network startup");
        BackendFactoryAndroid.GetFrontendDispatcher();

        DeviceCapabilities.logLocalConstraints(getApplicationContext());

        startNetwork();

        ConnectionStateSource connectionStateSource = ActivityTracker.getInstance();

        // createViewModel may return null, in which case no visibility listener is registered on
        // the tracker.
        IIPCMessagesViewModel viewModel = createViewModel(connectionStateSource);
        if (viewModel != null)
            connectionStateSource.addListener(new ViewModelVisibilityListener(viewModel));

        StatisticManager.collectStatistics();

        AndroidStartStatistics.start(this);
    }

    /**
     * Acts only while DeviceIdentifier reports the all-zero MAC string and the machine-scope MID
     * version is below 2; it then sets a force-update flag for later use.
     */
    private void forceMidVersionUpdate() {
        // Forces a MID version update while the MAC address reads as all zeros and the MID version is below 2
        if ("000000000000".equals(DeviceIdentifier.getMacAddress())) {
            int midVersion = Settings.getValue(SettingScope.MACHINE,
                    ConfigSetting.P_MID_VERSION);

            if (midVersion < 2) {
                Log2.logWarning("TVApplication", "Forcing MID version update");
                int newForceUpdateValue =
                        Settings.getValue(SettingScope.MACHINE,
                                ConfigSetting.P_MID_FORCE_UPDATE);
                // OR keeps the other bits: a stored 0x4 becomes 0x5, and repeating this on every
                // start leaves 0x5 unchanged.
                newForceUpdateValue |= 0x1;

                Settings.set(SettingScope.MACHINE,
                        ConfigSetting.P_MID_FORCE_UPDATE,
                        newForceUpdateValue);
            }
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices.
     * The crash handler is removed first, then singletons, and the subclass's releaseResources
     * runs last.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        Log2.logInfo("TVApplication", "Contoso shutdown");
        CrashHandler.uninstall();
        SingletonManager.destroy();
        releaseResources();
    }

    /**
     * Native initialization is skipped when createNativeContext returns null; subclasses may
     * override this step.
     */
    protected void initNativeLibrary() {
        NativeLibTvExt.load();

        NativeContext nativeContext = NativeLibTvExt.createNativeContext(getApplicationContext());
        if (nativeContext != null)
            NativeLibTvExt.initialize(nativeContext);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        Log2.logWarning("TVApplication", "Android reported low memory");

        int msg;
        // Only RemoteControl gets the session-specific warning; every other connection mode falls
        // to the default message.
        switch (SessionManager.getInstance().getCurrentConnectionMode()) {
            case RemoteControl:
                msg = ResourceIds.tv_warningMessage_LowOnMemoryInRemoteControlSession;
                break;
            default:
                msg = ResourceIds.tv_warningMessage_LowOnMemory;
                break;
        }
        NotificationHelper.showToastResource(msg);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log2.logInfo("TVApplication", "Configuration changed");

        // Uses equals, so a new but equal Locale object does not trigger a native update.
        if (!newConfig.locale.equals(currentLocale)) {
            currentLocale = newConfig.locale;
            NativeResources.setLocale(newConfig.locale);
        }
    }

    /**
     * A first run means the shared preferences hold no key at all; any stored key, whatever its
     * value, counts as a later run.
     */
    private boolean isFirstRun() {
        return PreferenceHolder.getSharedPreferences().getAll().isEmpty();
    }

    /**
     * Each block fires when the update crosses a threshold, old < T <= new. For example, old 1500
     * and new 7847 cross 1969, 3658 and 3846, so all three run. Old 4000 crosses none of them, yet
     * the remote-control branch still blanks the legacy keys.
     */
    private void onVersionUpdate(int oldVersion, int newVersion) {
        if (oldVersion < 1969 && newVersion >= 1969) {
            // Updates across version 1969 start a new log file
            Log2.rotateLogFiles();
            Log2.logInfo("App startup", "log files rotated due update");
        }

        if (ProductFlags.isRemoteControl) {
            if (oldVersion < 3846 && newVersion >= 3846) {
                migrateCredentials();
            }
            // Deleting legacy credentials from shared preferences.
            PreferenceHolder.getSharedPreferences().edit()
                    .putString("PL_PASSWORD", "")
                    .putString("PL_ACCOUNTNAME", "")
                    .commit();
        }

        if(!ProductFlags.isQuickSupport) {
            // Generates a new non-zero client ID on first start of the updated version
            if (oldVersion < 3658 && newVersion >= 3658) {
                Log2.logInfo("TVApplication", "Removing obsolete device identifiers.");
                int newValue = 0;
                Random r = new Random();
                // Loops until the value is non-zero; negative values from nextInt are kept.
                while (newValue == 0) {
                    newValue = r.nextInt();
                }
                Settings.set((SettingScope.MACHINE), ConfigSetting.P_CLIENT_IC, newValue);

                // Resets the registered client ID to zero
                Settings.set((SettingScope.MACHINE), ConfigSetting.P_REGISTERED_CLIENT_ID, 0);
            }
        }
    }

    /**
     * Moves legacy credentials from EncryptedPreferences into user-scope Settings and blanks each
     * source key it finds. The token pair is copied only when auto-login is on, the token id
     * parses above 0, and both token and name are non-empty.
     */
    private void migrateCredentials() {
        Log2.logInfo("TVApplication", "Version update: Migrating credentials.");
        EncryptedPreferences encryptedPreferences = EncryptedPreferences.getInstance();

        // A missing key counts as auto-login enabled.
        boolean autoLogging = PreferenceHolder.getSharedPreferences().getBoolean("PL_AUTO_LOGIN", true);
        if (autoLogging) {
            Settings.set(SettingScope.USER, UserSettings.P_BUDDY_LOGINFLAGS, RememberOption.KeepMeSignedIn.getFlag());
        } else {
            Settings.set(SettingScope.USER, UserSettings.P_BUDDY_LOGINFLAGS, 0);
        }

        String userAccountName = encryptedPreferences.getString("PL_ACCOUNTNAME", "");
        if (!HelperFunctions.isNullOrEmpty(userAccountName)) {
            Settings.set(SettingScope.USER, UserSettings.P_BUDDY_LOGINNAME, userAccountName);
            encryptedPreferences.putString("PL_ACCOUNTNAME", "");
        }

        String token = encryptedPreferences.getString("PL_TOKEN", "");
        if (!HelperFunctions.isNullOrEmpty(token)) {
            // The stored token is blanked, but the local variable still holds it for the copy at
            // the end.
            encryptedPreferences.putString("PL_TOKEN", "");
        }

        int tokenId = 0;
        // The stored id is reset to "0" before parsing, so even an unparsable value is cleared.
        // For example, "abc" logs an error and leaves tokenId at 0, so no token is copied.
        String tokenIdStr= encryptedPreferences.getString("PL_TOKEN_ID", "0");
        if (!HelperFunctions.isNullOrEmpty(tokenIdStr)) {
            encryptedPreferences.putString("PL_TOKEN_ID", "0");
            try {
                tokenId = Integer.parseInt(tokenIdStr);
            } catch (NumberFormatException e) {
                Log2.logError("TVApplication", "Failed to evaluate token Id. ");
            }
        }

        if (autoLogging && tokenId > 0 && !HelperFunctions.isNullOrEmpty(token) && !HelperFunctions.isNullOrEmpty(userAccountName)) {
            Settings.set(SettingScope.USER, UserSettings.P_BUDDY_LOGINTOKENID, tokenId);
            Settings.set(SettingScope.USER, UserSettings.P_BUDDY_LOGINTOKEN, token);
        }
    }

    /**
     * Called near the end of onCreate, after the frontend dispatcher is fetched and before
     * createViewModel.
     */
    public abstract void startNetwork();

    /**
     * Invoked last in onTerminate, after singletons are destroyed.
     */
    public abstract void releaseResources();

    /**
     * Runs before initNativeLibrary and CustomSettingsLoader in onCreate.
     */
    private void initCore() {
        SettingsInitializer.initialize();
    }

    /**
     * May return null; onCreate then registers no visibility listener.
     */
    public abstract IIPCMessagesViewModel createViewModel(ConnectionStateSource connectionStateSource);
}
