package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.ixnevan.teamviewerlib.event.EventHub;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The supporter's commands to the session modules other than file transfer, handed to each module
 * as the module manager would after the licence check; the answers are what the module gives its
 * session's sender.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionModulesTest {
    private final BlockingQueue<MeetingCommandWithType> sent = new LinkedBlockingQueue<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
    }

    @Test
    public void monitoringAnswersWithTheMonitorValues() throws Exception {
        MonitoringModule module = start(new MonitoringModule(), EventRecord.MM_BATTERYLEVEL.getCode(),
                EventRecord.MM_RAMUSAGE.getCode(), EventRecord.MM_DISKUSAGEINTERNAL.getCode());

        JSONArray values = new JSONArray();
        // the monitors take their first values on the app's timer thread
        for (int i = 0; i < 100 && values.length() == 0; i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            module.handleCommand(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestAllLastMonitorData));
            MeetingCommandWithType reply = next();
            assertEquals(RemoteSupportCommandType.RSCmdMonitorData, reply.getType());
            values = new JSONArray(reply.readString(DataFields.data).payload);
        }
        assertTrue("no monitor values", values.length() > 0);
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < values.length(); i++) {
            keys.append(values.getJSONObject(i).keys().next()).append(' ');
        }
        assertTrue(keys.toString(), keys.toString().contains(String.valueOf(MonitorType.RamUsage.getValue()))
                || keys.toString().contains(String.valueOf(MonitorType.BatteryLevel.getValue()))
                || keys.toString().contains(String.valueOf(MonitorType.DiskUsageInternal.getValue())));
        module.setRunState(ModuleRunState.stopped);
    }

    @Test
    public void processesAnswerWithTheProcessList() throws Exception {
        ProcessModule module = start(new ProcessModule(), ProcessKey.MP_NAME.getCode(), ProcessKey.MP_PID.getCode());

        module.handleCommand(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetRunningProcesses));

        MeetingCommandWithType reply = next();
        assertEquals(RemoteSupportCommandType.RSCmdGetRunningProcessesResponse, reply.getType());
        assertEquals(OperationStatus.success.getValue(), reply.readInt(ResultDataResponseField.result).value);
        String data = reply.readText(ResultDataResponseField.data).payload;
        assertTrue(data, data.contains(String.valueOf(android.os.Process.myPid())));
        module.setRunState(ModuleRunState.stopped);
    }

    @Test
    @Config(shadows = KillingActivityManager.class)
    public void aProcessThatSurvivesTheStopIsNotReportedAsStopped() throws Exception {
        ShadowActivityManager activities = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        activities.setProcesses(Arrays.asList(process("org.example.player", 4101, RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE),
                process("org.example.notes", 4102, RunningAppProcessInfo.IMPORTANCE_CACHED)));
        ProcessModule module = start(new ProcessModule(), ProcessKey.MP_FUNC_STOPPROCESSES.getCode());

        module.handleCommand(stopProcesses("4101", "4102"));
        MeetingCommandWithType stopped = next();
        assertEquals(OperationStatus.success.getValue(), stopped.readInt(KeysResultFields.result).value);
        assertEquals(Arrays.asList("4102"), stopped.readList(KeysResultFields.keys, Serializers.stringSerializer));

        module.handleCommand(stopProcesses("4101"));
        assertEquals(OperationStatus.failure.getValue(), next().readInt(KeysResultFields.result).value);
        module.setRunState(ModuleRunState.stopped);
    }

    @Test
    public void wifiAddsAndListsANetworkAndRejectsAnUnknownId() throws Exception {
        WifiConfigurationModule module = start(new WifiConfigurationModule(),
                WifiConfigKey.MWC_SSID.getCode(), WifiConfigKey.MWC_ENCRYPTION_TYPE.getCode(),
                WifiConfigKey.MWC_PASSWORD.getCode(), WifiConfigKey.MWC_IDENTIFIER.getCode(),
                WifiConfigKey.MWC_GET_WIFI_CONFIGURATIONS.getCode(), WifiConfigKey.MWC_ADD_WIFI_CONFIGURATION.getCode(),
                WifiConfigKey.MWC_REMOVE_WIFI_CONFIGURATION.getCode());
        JSONObject network = new JSONObject();
        network.put(String.valueOf(WifiConfigKey.MWC_SSID.getCode()), "office");
        network.put(String.valueOf(WifiConfigKey.MWC_ENCRYPTION_TYPE.getCode()), EncryptionType.WPA_WPA2_PSK.getValue());
        network.put(String.valueOf(WifiConfigKey.MWC_PASSWORD.getCode()), "secret123");

        module.handleCommand(wifi(WifiOperation.Add, "add-1", new JSONArray().put(network).toString()));
        MeetingCommandWithType added = next();
        assertEquals(RemoteSupportCommandType.RSCmdWifiConfigurationOperationResponse, added.getType());
        assertEquals(OperationStatus.success.getValue(), added.readInt(OperationResultFields.result).value);
        assertEquals("add-1", added.readString(OperationResultFields.uuid).payload);

        module.handleCommand(wifi(WifiOperation.Get, "get-1", null));
        MeetingCommandWithType listed = next();
        assertEquals(OperationStatus.success.getValue(), listed.readInt(OperationResultFields.result).value);
        assertEquals(WifiOperation.Get.getValue(), listed.readInt(OperationResultFields.operation).value);
        String list = listed.readText(OperationResultFields.data).payload;
        assertTrue(list, list.contains("office"));

        JSONObject unknown = new JSONObject().put(String.valueOf(WifiConfigKey.MWC_IDENTIFIER.getCode()), 4711);
        module.handleCommand(wifi(WifiOperation.Remove, "remove-1", new JSONArray().put(unknown).toString()));
        MeetingCommandWithType error = next();
        assertEquals(OperationStatus.failure.getValue(), error.readInt(OperationResultFields.result).value);
        assertEquals(ErrorCode2.unknown.getValue(), error.readInt(OperationResultFields.resultCode).value);
        assertEquals("remove-1", error.readString(OperationResultFields.uuid).payload);
        module.setRunState(ModuleRunState.stopped);
    }

    @Test
    public void appsAreListedAndAnUninstallIsRequested() throws Exception {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.notes";
        installed.versionName = "2.1";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        installed.applicationInfo.name = "Notes";
        shadowOf(app.getPackageManager()).installPackage(installed);
        final List<EventProperties> uninstalls = new ArrayList<>();
        ResultCallback3 listener = new ResultCallback3() {
            @Override
            public void onResult(EventType eventType, EventProperties properties) {
                uninstalls.add(properties);
            }
        };
        assertTrue(EventHub.getInstance().registerEventListener(listener, EventType.EVENT_RS_UNINSTALL_PACKAGE));
        ModuleApps module = start(new ModuleApps(app), AppInfoKey.MA_NAME.getCode(),
                AppInfoKey.MA_VERSION_NAME.getCode(), AppInfoKey.MA_FUNC_REMOVE_APPS.getCode());

        module.handleCommand(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetInstalledApps));
        MeetingCommandWithType apps = next();
        assertEquals(RemoteSupportCommandType.RSCmdGetInstalledAppsResponse, apps.getType());
        assertEquals(OperationStatus.success.getValue(), apps.readInt(ResultDataResponseField.result).value);
        String data = apps.readText(ResultDataResponseField.data).payload;
        assertTrue(data, data.contains("org.example.notes") && data.contains("2.1"));

        MeetingCommandWithType remove = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRemoveApp);
        remove.writeString(KeyFields.uuid, "remove-app");
        remove.writeString(KeyFields.key, "org.example.notes");
        module.handleCommand(remove);
        for (int i = 0; i < 20 && uninstalls.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        EventHub.getInstance().unregisterEventListener(listener);
        assertEquals(1, uninstalls.size());
        assertEquals("org.example.notes", uninstalls.get(0).getString(EventParameter.EP_RS_UNINSTALL_PACKAGE_NAME));
        module.setRunState(ModuleRunState.stopped);
    }

    @Test
    public void aUrlIsOpenedAsAViewIntent() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/help"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        UriCommandModule module = new UriCommandModule();
        module.setRsSender(sender());

        MeetingCommandWithType open = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdOpenUri);
        open.writeString(UrlFields.url, "https://example.org/help");
        assertTrue(module.handleCommand(open));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/help"), started.getData());
        assertFalse(module.handleCommand(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdGetInstalledApps)));
    }

    /** Initializes the module, negotiates the given features with it and starts it. */
    private <M extends RemoteSupportModule<?>> M start(M module, int... features) throws Exception {
        module.setRsSender(sender());
        module.setRunState(ModuleRunState.initialized);
        List<Integer> codes = new ArrayList<>();
        for (int feature : features) {
            codes.add(feature);
        }
        MeetingCommandWithType request = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestProvidedFeatures);
        request.writeInt(ModuleInfoFields.ModuleType, module.getModuleType().getValue());
        request.writeList(ModuleInfoFields.ProvidedFeatures, codes, Serializers.intSerializer);
        assertTrue(module.handleCommand(request));
        assertEquals(RemoteSupportCommandType.RSCmdRequestProvidedFeaturesResponse, next().getType());
        module.setRunState(ModuleRunState.started);
        assertEquals(ModuleRunState.started, module.getRunState());
        return module;
    }

    private SessionListener sender() {
        return new SessionListener() {
            @Override
            public void sendRsCommand(MeetingCommandWithType command, StreamType streamType) {
                sent.add(command);
            }

            @Override
            public void sendRsRequest(MeetingCommandWithType command, StreamType streamType) {
                sent.add(command);
            }
        };
    }

    private static RunningAppProcessInfo process(String name, int pid, int importance) {
        RunningAppProcessInfo process = new RunningAppProcessInfo(name, pid, null);
        process.importance = importance;
        return process;
    }

    private static MeetingCommandWithType stopProcesses(String... pids) {
        MeetingCommandWithType cmd = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdStopProcesses);
        cmd.writeString(KeysFields.uuid, "stop-1");
        cmd.writeList(KeysFields.keys, Arrays.asList(pids), Serializers.stringSerializer);
        return cmd;
    }

    /**
     * As the system does, a killed background process ends unless the user perceives it, and the
     * processes are listed anew.
     */
    @Implements(ActivityManager.class)
    public static class KillingActivityManager extends ShadowActivityManager {
        @Implementation
        @Override
        protected void killBackgroundProcesses(String processName) {
            List<RunningAppProcessInfo> left = new ArrayList<>();
            for (RunningAppProcessInfo p : getRunningAppProcesses()) {
                if (!p.processName.equals(processName) || p.importance <= RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE) {
                    left.add(process(p.processName, p.pid, p.importance));
                }
            }
            setProcesses(left);
        }
    }

    private static MeetingCommandWithType wifi(WifiOperation operation, String uuid, String data) {
        MeetingCommandWithType cmd = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdWifiConfigurationOperation);
        cmd.writeInt(OperationFields.operation, operation.getValue());
        cmd.writeString(OperationFields.uuid, uuid);
        if (data != null) {
            cmd.writeString(OperationFields.data, data);
        }
        return cmd;
    }

    /** Some answers are built on a pooled thread; the main looper runs posted work meanwhile. */
    private MeetingCommandWithType next() throws InterruptedException {
        MeetingCommandWithType cmd = null;
        for (int i = 0; i < 50 && cmd == null; i++) {
            ShadowLooper.idleMainLooper();
            cmd = sent.poll(100, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no command sent", cmd);
        return cmd;
    }
}
