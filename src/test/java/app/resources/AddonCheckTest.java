package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.ixnevan.incomingremotecontrolexternallib.addoninfo.AddonDownloadRunnable;
import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * The add-on check at start: the add-on for this device is found by its maker, a missing one is
 * offered from the store, and an installed one that is too old is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class AddonCheckTest {
    private static final String SAMSUNG_ADDON = "com.ixnevan.quicksupport.addon.samsung";

    private Context context;
    private RecordingDialogs dialogs;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ContextUtils.init(context);
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-T820");
        dialogs = new RecordingDialogs();
        DialogUtilsHolder.setInstance(dialogs);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        DialogUtilsHolder.setInstance(null);
    }

    @Test
    public void missingAddonIsOfferedFromTheStore() {
        AddonInfo addon = AddonInfoHelper.getInstalledAddon();
        assertEquals(AddonInfo.Addon_samsung, addon);
        assertFalse(AddonInfoHelper.isAddonInstalled(addon));

        AddonInstallationHelper helper = new AddonInstallationHelper(activity);
        helper.checkAddonInstallation(false);

        assertEquals(1, dialogs.shown.size());
        RecordingDialog dialog = dialogs.shown.get(0);
        assertEquals(StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption, dialog.caption);
        assertEquals(StringResourceIds.tv_errorMessage_QS_Addon_Available, dialog.message);
        assertEquals(StringResourceIds.tv_errorMessage_QS_Addon_Available_Pos_Button, dialog.positiveButton);
        assertEquals("ADDON_AVAILABLE", dialog.name);
        assertTrue(dialogs.listeners.contains("addonAvailableDialogPositive"));
        assertTrue(dialogs.listeners.contains("addonAvailableDialogNegative"));

        // A store app that can open the link.
        Uri storeUri = Uri.parse("market://details?id=" + SAMSUNG_ADDON);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, storeUri), store);

        helper.addonAvailableDialogPositive.onDialogEvent(dialog);

        assertTrue(dialog.dismissed);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(storeUri, opened.getData());
    }

    @Test
    public void tooOldAddonIsReported() {
        installAddon(SAMSUNG_ADDON, "7.9.0");

        AddonInfo addon = AddonInfoHelper.getInstalledAddon();
        assertEquals(AddonInfo.Addon_samsung, addon);
        assertTrue(AddonInfoHelper.isAddonInstalled(addon));
        assertFalse(AddonInfoHelper.verifyAddonMinVersion(addon));
        assertTrue(addon.isRestricted());
        // Not signed with the add-on's certificate.
        assertFalse(AddonInfoHelper.verifySignature(addon));

        new AddonInstallationHelper(activity).checkAddonInstallation(false);

        assertEquals(1, dialogs.shown.size());
        RecordingDialog dialog = dialogs.shown.get(0);
        assertEquals(StringResourceIds.tv_errorMessage_QS_Addon_Too_Old_Caption, dialog.caption);
        assertEquals(StringResourceIds.tv_errorMessage_QS_Addon_Too_Old, dialog.message);
        assertEquals("ADDON_OLD", dialog.name);
    }

    @Test
    public void currentAddonNeedsNoDialog() {
        installAddon(SAMSUNG_ADDON, "8.0.1095");

        assertTrue(AddonInfoHelper.verifyAddonMinVersion(AddonInfo.Addon_samsung));
        new AddonInstallationHelper(activity).checkAddonInstallation(false);

        assertTrue(dialogs.shown.isEmpty());
    }

    @Test
    public void addonIsMatchedByMakerAndModel() {
        assertEquals(AddonInfo.Addon_medionP9514, AddonInfoHelper.findAddonForDevice("MEDION", "LIFETAB P9514"));
        assertEquals(AddonInfo.Addon_lg, AddonInfoHelper.findAddonForDevice("LGE", "Nexus 5"));
        assertNull(AddonInfoHelper.findAddonForDevice("motorola", "moto g"));
        assertEquals("market://details?id=" + SAMSUNG_ADDON, AddonInfoHelper.getPlayStoreMessage(AddonInfo.Addon_samsung));
    }

    @Test
    public void aDownloadedAddonIsHandedToTheInstaller() throws Exception {
        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric counts download ids from 0, which the monitor takes as unset; the system counts from 1.
        downloads.enqueue(new DownloadManager.Request(Uri.parse("https://example.org/other.bin")));
        new AddonDownloadRunnable("https://example.org/addons/qs-asus.apk", "qs-asus.apk").run();
        File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qs-asus.apk");
        Files.write(apk.toPath(), new byte[] {0x50, 0x4b, 3, 4});

        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        shadowOf(Looper.getMainLooper()).idle();

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals(Uri.parse("content://" + context.getPackageName() + ".addon/download/qs-asus.apk"), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private void installAddon(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        info.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Records the dialogs the check builds and the listener fields it registers. */
    private static final class RecordingDialogs implements DialogUtils {
        final List<RecordingDialog> shown = new ArrayList<>();
        final List<String> listeners = new ArrayList<>();

        @Override
        public void addDialogEvent3(Object caller, TVDialogListenerMetaData metaData) {
            listeners.add(metaData.getTag());
        }

        @Override
        public void addStaticDialogEvent(Class<?> aClass, TVDialogListenerMetaData metaData) {
        }

        @Override
        public DialogController getDialog() {
            return new RecordingDialog(this, null);
        }

        @Override
        public DialogController getDefaultDialog() {
            return getDialog();
        }

        @Override
        public DialogController getDialogById(DialogID id) {
            return getDialog();
        }

        @Override
        public DialogController getDialogByName(String name) {
            return new RecordingDialog(this, name);
        }

        @Override
        public void addStandardNegativeEvent(DialogID id) {
        }
    }

    private static final class RecordingDialog implements DialogController {
        private final RecordingDialogs owner;
        final String name;
        int caption;
        int message;
        int positiveButton;
        boolean dismissed;

        RecordingDialog(RecordingDialogs owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        @Override public void show(FragmentActivity adapter) { owner.shown.add(this); }
        @Override public void setCancelable(boolean cancelable) { }
        @Override public void setViewRes(int style) { }
        @Override public void setTimeout(int theme) { }
        @Override public void setMessage(CharSequence text, boolean html) { }
        @Override public void setTitleRes(int resId) { caption = resId; }
        @Override public void setMessageRes(int resId) { message = resId; }
        @Override public void setTitle(String title) { }
        @Override public void setPositiveText(String text) { }
        @Override public void setNegativeText(String text) { }
        @Override public void setMessage(String text) { }
        @Override public void setView(View view) { }
        @Override public void dismiss() { dismissed = true; }
        @Override public void setNeutralText(String text) { }
        @Override public void setPositiveRes(int resId) { positiveButton = resId; }
        @Override public void setNegativeRes(int max) { }
        @Override public void setNeutralRes(int progress) { }
        @Override public void refresh() { }
        @Override public DialogID getDialogId() { return new DialogID(7, 1); }
    }
}
