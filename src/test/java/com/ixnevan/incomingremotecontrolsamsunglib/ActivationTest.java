package com.ixnevan.incomingremotecontrolsamsunglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;
import app.resources.MethodRegistry;
import app.resources.MotorolaMethodHelper;
import app.resources.OnlineStateProvider;
import app.resources.PermissionCallback;
import app.resources.RcMethodFactory;
import com.ixnevan.host.application.NetworkServiceHost;
import com.ixnevan.host.ui.HostActivity;
import com.ixnevan.host.ui.SettingsActivity;
import com.ixnevan.incomingremotecontrolintegratedlib.moto.MotorolaActivationActivity;
import com.ixnevan.incomingremotecontrolintegratedlib.moto.RcMethodMotorolaActivation;
import com.lotus.connect.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/**
 * The vendor activations: on an online Samsung device the settings entry runs Knox activation,
 * which finds no Samsung API key and reports the failure; Motorola opens the signature-access
 * settings and reports the consent found.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Boolean> results = new ArrayList<>();
    private final PermissionCallback callback = results::add;

    @After
    public void tearDown() {
        MethodRegistry.setPermissionRequester(null);
        OnlineStateProvider.setOnline(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void knoxActivationFromSettingsEndsInActivationFailed() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-T820");
        // The main screen starts the network service, which brings the device online.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        Robolectric.buildService(NetworkServiceHost.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle();
        host.findViewById(R.id.host_unassigned_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.main_content);
        Preference entry = fragment.findPreference("rc_method_activation");
        assertEquals(app.getString(R.string.tv_pref_method_activation_enabled), entry.getSummary().toString());

        // Tap the entry in the list, as a user would.
        ListView list = fragment.getView().findViewById(android.R.id.list);
        int position = 0;
        while (list.getItemAtPosition(position) != entry) {
            position++;
        }
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(RemoteControlApiActivationActivity.class.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(RemoteControlApiActivationActivity.class, started).setup().get();

        // The extra configuration holds no Samsung API key: the fetch gives up after its 7 s
        // (a java.util.Timer, outside Robolectric's clock).
        Dialog failed = null;
        for (int waited = 0; failed == null && waited < 20000; waited += 50) {
            idle();
            failed = ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        assertNotNull("the activation failed dialog", failed);
        assertTrue(failed.isShowing());
        TextView title = failed.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.tv_samsungknox_activation_failed_title), title.getText().toString());

        ((AlertDialog) failed).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(failed.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(app.getString(R.string.tv_pref_method_activation_enabled), entry.getSummary().toString());
    }

    @Test
    public void motorolaEntryNeedsThePlatformSignatureApi() {
        // This platform lacks the hidden signature-enabled/consent methods of the PackageManager, so
        // even a device that reports Motorola offers no Motorola activation.
        ShadowBuild.setManufacturer("motorola");
        assertFalse(MotorolaMethodHelper.isAvailable(app));
        assertFalse(MotorolaMethodHelper.hasSignatureConsent(app));
        MethodRegistry.initialize(new RcMethodFactory(app));
        assertNull(MethodRegistry.getPermissionRequester());
    }

    @Test
    public void motorolaActivationOpensSettingsAndReportsConsent() {
        ShadowBuild.setManufacturer("motorola");

        new RcMethodMotorolaActivation(app).setPermissionCallback(callback);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MotorolaActivationActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MotorolaActivationActivity> controller =
                Robolectric.buildActivity(MotorolaActivationActivity.class, started).setup();
        MotorolaActivationActivity activity = controller.get();

        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertTrue(shown.isShowing());
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) shown;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals("com.android.settings", settings.getComponent().getPackageName());
        assertEquals("com.android.settings.Settings$SignatureAccessSettingsActivity", settings.getComponent().getClassName());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(results.isEmpty());

        // Back from the settings: the consent found is reported. This platform has no consent API.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertTrue(activity.isFinishing());
    }
}
