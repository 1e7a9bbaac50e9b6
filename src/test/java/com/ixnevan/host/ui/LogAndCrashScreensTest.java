package com.ixnevan.host.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.lotus.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.resources.IdResources;
import app.resources.Log2;

/** The log and crash screens: event log and its mail, crash report, copyright, old-flavour uninstall. */
@RunWith(RobolectricTestRunner.class)
public class LogAndCrashScreensTest {

    /**
     * FileProvider keeps each authority's roots in a static cache, while Robolectric gives every
     * test its own external files directory; drop the cache so the export roots are this test's.
     */
    @Before
    public void forgetExportRootsOfEarlierTests() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pretends a mail app is installed, so the send intent resolves. */
    private static void installMailApp(Context context) {
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(mail, filter);
    }

    /** Entry name to text of the zip behind the intent's attachment. */
    private static Map<String, String> attachedZip(Intent mail) throws IOException {
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(uri);
        Map<String, String> entries = new HashMap<>();
        // Read through the export provider; the stream is left open, as closing a provider's file
        // descriptor needs java.io opened to Robolectric's interceptor, which the build does not do.
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; )
            bytes.write(chunk, 0, n);
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = zip.read(buf)) > 0; )
                    out.write(buf, 0, n);
                entries.put(e.getName(), out.toString("UTF-8"));
            }
        }
        return entries;
    }

    /** The shown dialog whose positive button reads the given text. */
    private static AlertDialog dialogWithPositive(HostActivity activity, int positiveText) {
        idle();
        String text = activity.getString(positiveText);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() instanceof AlertDialog) {
                AlertDialog d = (AlertDialog) ((DialogFragment) f).getDialog();
                if (d.isShowing() && text.contentEquals(d.getButton(AlertDialog.BUTTON_POSITIVE).getText()))
                    return d;
            }
        }
        throw new AssertionError("no dialog with button " + text);
    }

    private static Intent nextStartedWithAction(Activity activity, String action) {
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            if (action.equals(i.getAction()))
                return i;
        }
        throw new AssertionError("no started activity with " + action);
    }

    @Test
    public void eventLogShowsTheLogAndMailsItZipped() throws IOException {
        Log2.info("LogTest", "a line for the event log");
        EventLogActivity activity = Robolectric.buildActivity(EventLogActivity.class).setup().get();
        idle();

        WebView log = activity.findViewById(IdResources.event_log);
        assertEquals(Log2.getLogUrl(activity), shadowOf(log).getLastLoadedUrl());

        installMailApp(activity);
        activity.findViewById(IdResources.fab).performClick();
        Intent mail = nextStartedWithAction(activity, Intent.ACTION_SEND);
        Map<String, String> zip = attachedZip(mail);
        assertTrue(zip.keySet().toString(), zip.containsKey("dumplog3.trace"));
        assertTrue(zip.get("dumplog3.trace").contains("a line for the event log"));
    }

    @Test
    public void crashLeadsToCrashDialogAndCrashLogMail() throws Exception {
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom in test");
        });
        crashing.start();
        crashing.join();

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AlertDialog dialog = dialogWithPositive(activity, R.string.tv_send);

        installMailApp(activity);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent mail = nextStartedWithAction(activity, Intent.ACTION_SEND);
        Uri uri = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString(), uri.getLastPathSegment().equals("crashlog.zip"));
        boolean crashLogged = false;
        for (String text : attachedZip(mail).values())
            crashLogged |= text.contains("boom in test");
        assertTrue(crashLogged);
    }

    @Test
    public void copyrightScreenShowsTheNotices() {
        CopyrightActivity activity = Robolectric.buildActivity(CopyrightActivity.class).setup().get();
        idle();
        TextView text = activity.findViewById(IdResources.copyright_textview);
        assertTrue(text.getText().toString().startsWith("Copyright and licences"));
    }

    @Test
    public void samsungWithOldFlavourOffersToUninstallIt() {
        ShadowBuild.setManufacturer("samsung");
        PackageInfo old = new PackageInfo();
        old.packageName = "com.ixnevan.host.samsung";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);

        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AlertDialog dialog = dialogWithPositive(activity, R.string.tv_host_uninstall_other_qs_flavors);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        Intent uninstall = nextStartedWithAction(activity, Intent.ACTION_UNINSTALL_PACKAGE);
        assertEquals("package:com.ixnevan.host.samsung", uninstall.getDataString());
    }
}
