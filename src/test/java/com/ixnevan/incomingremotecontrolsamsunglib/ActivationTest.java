package com.ixnevan.incomingremotecontrolsamsunglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.enterprise.license.EnterpriseLicenseManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import app.resources.ApiKeyFetcher;
import app.resources.DialogController;
import app.resources.DialogUtils;
import app.resources.DialogUtilsHolder;
import app.resources.MethodRegistry;
import app.resources.MotorolaMethodHelper;
import app.resources.PermissionCallback;
import app.resources.PermissionRequester;
import app.resources.RcMethodFactory;
import app.resources.StringResourceIds2;
import com.ixnevan.incomingremotecontrolintegratedlib.moto.MotorolaActivationActivity;
import com.ixnevan.incomingremotecontrolintegratedlib.moto.RcMethodMotorolaActivation;
import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The vendor activations: Knox runs from its explanation dialog to the licence server's refusal and
 * reports the failure; Motorola opens the signature-access settings and reports the consent found.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
    private Application app;
    private RecordingDialogs dialogs;
    private final List<Boolean> results = new ArrayList<>();
    private final PermissionCallback callback = results::add;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dialogs = new RecordingDialogs();
        DialogUtilsHolder.setInstance(dialogs);
    }

    @After
    public void tearDown() {
        DialogUtilsHolder.setInstance(null);
        MethodRegistry.setPermissionRequester(null);
    }

    @Test
    public void knoxActivationEndsInTheRefusedLicenceDialog() throws Exception {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-T820");

        new RcMethodSamsungKnoxActivation(app).setPermissionCallback(callback);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(RemoteControlApiActivationActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<RemoteControlApiActivationActivity> controller =
                Robolectric.buildActivity(RemoteControlApiActivationActivity.class, started).setup();
        RemoteControlApiActivationActivity activity = controller.get();

        // The key fetch waits for the connection; the config provider then hands over the key.
        Field fetcherField = RemoteControlApiActivationActivity.class.getDeclaredField("keyFetcher");
        fetcherField.setAccessible(true);
        ApiKeyFetcher fetcher = (ApiKeyFetcher) fetcherField.get(activity);
        assertNotNull(fetcher);
        Method deliver = ApiKeyFetcher.class.getDeclaredMethod("deliverKey", ApiKeyFetcher.class, String.class);
        deliver.setAccessible(true);
        deliver.invoke(null, fetcher, "test-api-key");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fetcherField.get(activity));

        // The explanation dialog.
        assertEquals(1, dialogs.shown.size());
        RecordingDialog explanation = dialogs.shown.get(0);
        assertEquals(app.getString(StringResourceIds2.tv_samsungknox_explanation_dialog_title), explanation.title);
        assertEquals(StringResourceIds2.tv_samsungknox_explanation_dialog_positive, explanation.positiveRes);
        assertTrue(dialogs.listeners.contains("m_ActivationExplanationListenerPositive"));
        assertTrue(dialogs.listeners.contains("m_ActivationExplanationListenerNegative"));
        assertTrue(results.isEmpty());

        // Positive: the licence is asked for and the licence server refuses it.
        activity.m_ActivationExplanationListenerPositive.onDialogEvent(explanation);
        assertTrue(explanation.dismissed);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertEquals(2, dialogs.shown.size());
        RecordingDialog failed = dialogs.shown.get(1);
        assertEquals(app.getString(StringResourceIds2.tv_samsungknox_activation_failed_title), failed.title);
        assertEquals(app.getString(StringResourceIds2.tv_samsungknox_activation_failed_message), failed.message);
        assertTrue(dialogs.listeners.contains("m_ActivationFailedListener"));
        // The refusal came from the licence server: the key was not accepted.
        boolean refused = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RemoteControlApiActivationActivity")) {
            refused |= item.msg.equals("Activating license failed: " + EnterpriseLicenseManager.ERROR_INVALID_LICENSE);
        }
        assertTrue(refused);
        assertFalse(activity.isFinishing());

        activity.m_ActivationFailedListener.onDialogEvent(failed);
        assertTrue(failed.dismissed);
        assertTrue(activity.isFinishing());
        assertEquals(1, results.size());
        controller.pause().stop().destroy();
    }

    @Test
    public void knoxEntryShowsForASamsungDevice() {
        ShadowBuild.setManufacturer("samsung");
        MethodRegistry.initialize(new RcMethodFactory(app));
        PermissionRequester requester = MethodRegistry.getPermissionRequester();
        assertNotNull(requester);
        assertTrue(requester instanceof RcMethodSamsungKnoxActivation);
        assertTrue(requester.isPending());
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

    /** Records the dialogs built and the listener fields registered. */
    private static final class RecordingDialogs implements DialogUtils {
        final List<RecordingDialog> shown = new ArrayList<>();
        final List<String> listeners = new ArrayList<>();

        @Override public void addDialogEvent3(Object caller, TVDialogListenerMetaData metaData) { listeners.add(metaData.getTag()); }
        @Override public void addStaticDialogEvent(Class<?> aClass, TVDialogListenerMetaData metaData) { }
        @Override public DialogController getDialog() { return new RecordingDialog(this); }
        @Override public DialogController getDefaultDialog() { return getDialog(); }
        @Override public DialogController getDialogById(DialogID id) { return getDialog(); }
        @Override public DialogController getDialogByName(String name) { return getDialog(); }
        @Override public void addStandardNegativeEvent(DialogID id) { }
    }

    private static final class RecordingDialog implements DialogController {
        private final RecordingDialogs owner;
        String title;
        String message;
        int positiveRes;
        boolean dismissed;

        RecordingDialog(RecordingDialogs owner) { this.owner = owner; }

        @Override public void setAdapter(FragmentActivity adapter) { owner.shown.add(this); }
        @Override public void setCancelable(boolean cancelable) { }
        @Override public void setStyle(int style) { }
        @Override public void setTheme(int theme) { }
        @Override public void setMessage(CharSequence text, boolean html) { }
        @Override public void setMessageRes(int resId) { }
        @Override public void setIconRes(int resId) { }
        @Override public void setTitle(String text) { title = text; }
        @Override public void setPositiveText(String text) { }
        @Override public void setNegativeText(String text) { }
        @Override public void setNeutralText(String text) { message = text; }
        @Override public void setView(View view) { }
        @Override public void dismiss() { dismissed = true; }
        @Override public void setProgressText(String text) { }
        @Override public void setProgressRes(int resId) { positiveRes = resId; }
        @Override public void setMaxProgress(int max) { }
        @Override public void setProgress(int progress) { }
        @Override public void refresh() { }
        @Override public DialogID getDialogId() { return new DialogID(9, 1); }
    }
}
