package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.host.ui.HostActivity;
import com.lotus.connect.R;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.lotus.connect.stubs.ShadowRestrictionsManager;
import com.lotus.connect.stubs.WebApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Assigning the device by configuration ID: the configuration is downloaded through the network
 * stand-in, its token reaches the Web API stand-in (pointed at by customsettings.cfg), and the device
 * and group are made there; an unknown ID fails; a managed configuration assigns without a question.
 * Retrofit takes only service interfaces that extend nothing, so the build keeps Robolectric from
 * instrumenting WebApiService (org.robolectric.classesToNotInstrumentRegex in the pom).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigAssignmentTest {

    /** The configuration's JSON file, under the name DeviceAssignmentByConfig.parseConfig reads. */
    /** The configuration's JSON file, by the name that DeviceAssignmentByConfig reads. */
    private static final String CONFIG_FILE = configFileName();

    private static String configFileName() {
        try (java.io.InputStream in = DeviceAssignmentByConfig.class.getResourceAsStream("DeviceAssignmentByConfig.class")) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[A-Za-z]+\\.json")
                    .matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
            if (!m.find()) {
                throw new IllegalStateException("no configuration file name");
            }
            return m.group();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Records what the assignment tells its listener. */
    static class Listener implements DeviceAssignmentListener {
        final List<String> confirmations = Collections.synchronizedList(new ArrayList<>());
        final List<AssignmentError> failures = Collections.synchronizedList(new ArrayList<>());
        volatile int successes;

        @Override
        public void onConfirmationRequired(String accountName, String managerEmail) {
            confirmations.add(accountName + "/" + managerEmail);
        }

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFailure(AssignmentError error) {
            failures.add(error);
        }
    }

    private Application app;
    private WebApiStandIn webApi;
    private WebApiStandIn.Account account;
    private ActivityController<HostActivity> screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ContextUtils.init(app);
        PreferenceHolder.initialize(app);
        ManagedDeviceHelper.removeAssignment();
        DeviceAssignmentManager.reset();

        webApi = new WebApiStandIn();
        webApi.start();
        account = webApi.addAccount("token-field", "Field Support", "Example Ltd");

        // The Web API endpoint comes from customsettings.cfg, like the test master and router.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(app.getExternalFilesDir(null), "customsettings.cfg"))) {
            out.write(("customwebapi=" + webApi.endpoint() + "\n").getBytes(StandardCharsets.UTF_8));
        }
        CustomSettingsLoader.load(app);

        // The device is online, so the assignment need not wait for the keep-alive.
        OnlineStateProvider.start();
        NativeNetwork.startKeepAlive();
        waitUntil(OnlineStateProvider::isOnline);

        publish("cfg-field", "{\"partnerlist\":{\"token_v2\":\"token-field\",\"group\":\"Field Devices\"}}");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        webApi.stop();
        new File(app.getExternalFilesDir(null), "customsettings.cfg").delete();
        CustomSettingsLoader.load(app);
        ShadowRestrictionsManager.setRestrictions(null);
        ManagedDeviceHelper.removeAssignment();
    }

    private static void publish(String configId, String json) {
        NativeNetwork.publishConfiguration(configId,
                Collections.singletonMap(CONFIG_FILE, json.getBytes(StandardCharsets.UTF_8)));
    }

    /** Runs the main looper (where the results of the download and of each Web API call land) until done. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String ownDevice() {
        return "r" + Settings.getInstance().getRemoteControlId();
    }

    /** Runs an assignment by configuration ID as the fragment does, saying yes to the question. */
    private Listener assignAndConfirm(String configId) throws Exception {
        ManagedDeviceFacade facade = new ManagedDeviceFacade();
        Listener listener = new Listener();
        facade.setCallback(listener);
        assertTrue(facade.assignWithCredentials(app, configId));
        waitUntil(() -> !listener.confirmations.isEmpty() || !listener.failures.isEmpty());
        if (listener.failures.isEmpty()) {
            facade.setEnabled(true);
            waitUntil(() -> listener.successes > 0 || !listener.failures.isEmpty());
        }
        return listener;
    }

    @Test
    public void anExistingDeviceInAnOwnedGroupIsAssignedAsItIs() throws Exception {
        WebApiStandIn.Group group = webApi.addGroup(account, "Elsewhere", "owned");
        WebApiStandIn.Device device = webApi.addDevice(account, ownDevice(), group, "old alias");

        assertEquals(1, assignAndConfirm("cfg-field").successes);

        assertTrue(device.assigned);
        assertEquals(1, account.devices.size());
        assertEquals(1, account.groups.size());
        assertTrue(ManagedDeviceHelper.isManagedDevice());
    }

    @Test
    public void anExistingGroupIsReusedAndADeviceInAForeignGroupIsNot() throws Exception {
        WebApiStandIn.Group shared = webApi.addGroup(account, "Shared with me", "read");
        WebApiStandIn.Device foreign = webApi.addDevice(account, ownDevice(), shared, "foreign");
        WebApiStandIn.Group existing = webApi.addGroup(account, "field devices", "owned");

        assertEquals(1, assignAndConfirm("cfg-field").successes);

        assertFalse(foreign.assigned);
        assertEquals(2, account.groups.size());
        List<WebApiStandIn.Device> devices = account.findDevices(ownDevice());
        assertEquals(2, devices.size());
        assertEquals(existing.id, devices.get(1).groupId);
        assertTrue(devices.get(1).assigned);
    }

    @Test
    public void apiErrorsEndTheAssignmentWithTheirReason() throws Exception {
        WebApiStandIn.Group group = webApi.addGroup(account, "Field Devices", "owned");
        WebApiStandIn.Device device = webApi.addDevice(account, ownDevice(), group, "taken");
        device.assigned = true;
        assertEquals(Collections.singletonList(AssignmentError.AlreadyAssigned), assignAndConfirm("cfg-field").failures);

        device.assigned = false;
        account.corporateLicense = false;
        assertEquals(Collections.singletonList(AssignmentError.CorporateLicenseMissing),
                assignAndConfirm("cfg-field").failures);

        // A configuration whose token the API does not know fails before any question.
        publish("cfg-stale", "{\"partnerlist\":{\"token_v2\":\"token-revoked\",\"group\":\"Field Devices\"}}");
        Listener stale = assignAndConfirm("cfg-stale");
        assertEquals(Collections.singletonList(AssignmentError.LoadingAccountInfoFailed), stale.failures);
        assertTrue(stale.confirmations.isEmpty());

        // A configuration that is not JSON fails as a configuration that could not be loaded.
        publish("cfg-broken", "not json");
        assertEquals(Collections.singletonList(AssignmentError.LoadingConfigFailed), assignAndConfirm("cfg-broken").failures);

        assertFalse(device.assigned);
        assertFalse(ManagedDeviceHelper.isManagedDevice());
    }

    /** Opens the main screen, with the given intent if any, as the launcher or a deep link would. */
    private HostActivity open(Intent intent) {
        screen = Robolectric.buildActivity(HostActivity.class, intent).setup();
        return screen.get();
    }

    private static Fragment mainFragment(HostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("host_main_fragment");
    }

    /** The showing dialog whose content has a view with the given id, or null. */
    private static Dialog dialogWith(HostActivity activity, int viewId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean hasProgressBar(android.view.View view) {
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasProgressBar(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private Intent deepLink(String configId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("lotushost://assign?configId=" + configId));
        // The manifest routes the link to the main screen.
        assertEquals(HostActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }

    @Test
    public void deepLinkAsksForTheAccountThenShowsTheAssignedScreen() throws Exception {
        HostActivity activity = open(deepLink("cfg-field"));
        waitUntil(() -> dialogWith(activity, R.id.host_dialog_assign_message) != null);
        assertTrue(account.devices.isEmpty());

        Dialog question = dialogWith(activity, R.id.host_dialog_assign_message);
        ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> mainFragment(activity) instanceof AssignedFragment);

        WebApiStandIn.Group group = account.findGroup("Field Devices");
        assertNotNull(group);
        assertEquals("owned", group.permissions);
        List<WebApiStandIn.Device> devices = account.findDevices(ownDevice());
        assertEquals(1, devices.size());
        assertEquals(group.id, devices.get(0).groupId);
        assertTrue(devices.get(0).assigned);
        assertTrue(devices.get(0).easyAccess);
        assertEquals(10, devices.get(0).password.length());

        assertTrue(ManagedDeviceHelper.isManagedDevice());
        assertEquals("Field Support", Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME));
        assertEquals(AssignmentType.CustomConfiguration.getValue(),
                PreferenceHolder.getSharedPreferences().getInt("HOST_ASSIGNMENT_TYPE", -1));
        assertEquals(AssignmentState.NotRunning, DeviceAssignmentManager.getInstance().getState());
    }

    @Test
    public void deepLinkWithAnUnknownIdShowsTheFailure() throws Exception {
        HostActivity activity = open(deepLink("no-such-config"));
        String failed = activity.getString(R.string.tv_host_assign_by_config_failed);
        waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()));

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("assign_by_configid_fragment"));
        assertTrue(mainFragment(activity) instanceof HostUnassignedFragment);
        assertTrue(webApi.requests().isEmpty());
        assertFalse(ManagedDeviceHelper.isManagedDevice());
    }

    @Test
    public void managedConfigurationShowsProgressThenTheAssignedScreen() throws Exception {
        HostActivity activity = open(null);
        Bundle restrictions = new Bundle();
        restrictions.putString("ConfigurationID", "cfg-field");
        ShadowRestrictionsManager.setRestrictions(restrictions);

        app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        waitUntil(() -> mainFragment(activity) instanceof AssignedFragment);

        // A progress dialog was shown and is gone; no question was asked.
        boolean progressShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (hasProgressBar(dialog.getWindow().getDecorView())) {
                progressShown = true;
                assertFalse(dialog.isShowing());
            }
            assertNull(dialog.findViewById(R.id.host_dialog_assign_message));
        }
        assertTrue(progressShown);
        assertNotNull(account.findGroup("Field Devices"));
        assertEquals(1, account.findDevices(ownDevice()).size());
        assertEquals("cfg-field", EncryptedPreferences.getInstance().getString("HOST_RESTRICTIONS_CONFIG_ID", null));
    }
}
