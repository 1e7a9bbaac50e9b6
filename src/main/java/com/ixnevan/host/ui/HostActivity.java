/*
 * Main host screen. On first creation it picks the assigned or unassigned main fragment from the
 * managed-device check, and adds a headless restriction-assignment fragment on Lollipop or later.
 * It also shows a crash dialog if a crash was recorded, and starts assignment from a configId
 * found in the launch URI. If no permission requester is registered, it runs the add-on
 * installation check instead. Each time it resumes on a matching vendor device, it offers to
 * uninstall a separate host package while that package is present. Dialog buttons are linked to
 * the public listener fields by their field names.
 */
package com.ixnevan.host.ui;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.lotus.connect.R;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import app.resources.ActivityTracker;
import app.resources.AddonInstallationHelper;
import app.resources.AssignByConfigIdFragment;
import app.resources.AssignByRestrictionFragment;
import app.resources.AssignmentState2;
import app.resources.BaseFragment;
import app.resources.BaseHostActivity;
import app.resources.DeviceCapabilities;
import app.resources.DeviceChecks;
import app.resources.DialogController;
import app.resources.DialogEventListener;
import app.resources.DialogUtils;
import app.resources.DialogUtilsHolder;
import app.resources.HelperFunctions;
import app.resources.Log2;
import app.resources.PermissionRequester;
import app.resources.MethodRegistry;
import app.resources.PreferenceHolder;
import app.resources.SamsungPackageCallback;
import app.resources.SendEmailCallback;

/**
 * Default view for the Host.
 */
public class HostActivity extends BaseHostActivity
{

    private static final String TAG = "HostActivity";

    /**
     * Holds the uninstall prompt so onPause can dismiss it; null when no prompt is showing.
     */
    private DialogController uninstallDialog;

    /**
     * Created lazily by showDefaultDialog and dropped in onDestroy.
     */
    private AddonInstallationHelper hostDialog;

    /**
     * showCrashDialog and showUninstallSamsungDialog pass these exact field names as strings, so
     * any rename has to change the matching string too.
     */
    public final DialogEventListener m_CrashedLastRunDialogPositive     = new SendEmailCallback(this);
    public final DialogEventListener m_OnClickUninstallSamsungFlavor    = new SamsungPackageCallback(this);

    /**
     * Static wrappers let code outside this class run the private package check and uninstall on a
     * given activity.
     */
    public static boolean checkPackageInstalled(HostActivity caller, String packageName)
    {
        return caller.isPackageInstalled(packageName);
    }

    public static void uninstallPackageFor(HostActivity caller, String packageName)
    {
        caller.uninstallPackage(packageName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_host);

        applyBackground ();

        // A boolean resource locks the screen to portrait on configurations that set it.
        if (getResources().getBoolean(R.bool.portrait_only))
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ActivityTracker.getInstance().setForegroundActivity(this);

        // Skipped on recreation, so restored fragments are not added twice and the crash and
        // add-on dialogs do not reappear.
        if (savedInstanceState == null)
        {
            if (DeviceCapabilities.isLollipopOrLater())
            {
                // Added as a headless fragment, without a container, next to the main view.
                showRestrictionAssignment();
            }
            if (ManagedDeviceHelper.isManagedDevice())
            {
                Log2.info(TAG, "Device is assigned. Show assigned view.");
                showView(AssignmentState2.Assigned);
            } else
            {
                Log2.info(TAG, "Device is unassigned. Show unassigned view.");
                showView(AssignmentState2.Unassigned);
            }
            // checkCrashOccurred also clears the crash flag, so the dialog shows once for each
            // recorded crash.
            if (checkCrashOccurred())
            {
                showCrashDialog();
            }

            Intent i = getIntent();
            if (i != null)
            {
                // A launch from the recent-apps list replays the original intent, so it is skipped
                // to avoid repeating a configId assignment.
                if ((i.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0)
                    handleIntent(i);
            }

            final PermissionRequester permissionRequester = MethodRegistry.getPermissionRequester();
            if (permissionRequester != null)
            {
                MethodRegistry.setPermissionRequester(permissionRequester);
            }
            else
            {
                showDefaultDialog();
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Checked on every resume, so the prompt comes back each time the activity returns while
        // the other package is still installed.
        if (DeviceChecks.isSamsungDevice(this))
        {
            if (isPackageInstalled("com.ixnevan.host.samsung"))
            {
                showUninstallSamsungDialog();
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Dismissed when pausing so it does not outlive the visible activity; onResume shows a new
        // one if it is still needed.
        if (uninstallDialog != null)
        {
            uninstallDialog.dismiss();
            uninstallDialog = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // Unlike onCreate, intents delivered here are always handled, with no
        // launched-from-history check.
        handleIntent(intent);
    }

    public void showView(AssignmentState2 view)
    {
        try
        {
            Log2.info(TAG, "Changing view to " + view.name());

            // createFragment can throw reflection exceptions; they are logged below and the
            // current view stays in place.
            BaseFragment fragment = view.createFragment();

            // The tag "host_main_fragment" names whichever main fragment is current; replace
            // removes the previous one.
            getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.main_content, fragment, "host_main_fragment")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        } catch (IllegalAccessException e)
        {
            Log2.error(TAG, "Cannot access class for changing views.");
        } catch (InstantiationException e)
        {
            Log2.info(TAG, "Cannot instantiate class for changing views.");
        }
    }

    private void handleIntent(Intent intent)
    {
        String configId = getConfigIdFromIntent(intent);
        // A null or empty configId is ignored; otherwise a headless assignment fragment is added,
        // one for each handled intent.
        if (!HelperFunctions.isNullOrEmpty(configId))
        {
            Log2.info(TAG, "Handle configId " + configId);

            getSupportFragmentManager()
            .beginTransaction()
            .add(AssignByConfigIdFragment.createWithConfigId(configId), "assign_by_configid_fragment")
            .commit();
        }
    }

    private void showRestrictionAssignment()
    {
        getSupportFragmentManager()
        .beginTransaction()
        .add(AssignByRestrictionFragment.newInstance(), "assign_by_restriction_fragment")
        .commit();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        hostDialog = null;
    }

    protected void showDefaultDialog()
    {
        if (hostDialog == null)
            hostDialog = new AddonInstallationHelper(this);

        // Passes false, whereas SessionEventActivity asks the same helper for a forced check.
        hostDialog.checkAddonInstallation(false);
    }

    /**
     * Returns the configId query parameter of the intent's data URI; for example a URI with query
     * configId=abc gives "abc". A URI without that parameter, or with it empty, logs an error and
     * gives null. A null intent or missing data gives null silently.
     */
    private static String getConfigIdFromIntent(Intent intent)
    {
        if (intent != null)
        {
            Uri uri = intent.getData();
            if (uri != null)
            {
                final String configId = uri.getQueryParameter("configId");
                if (!HelperFunctions.isNullOrEmpty(configId))
                {
                    return configId;
                } else
                {
                    Log2.error(TAG, "Got assignment intent without valid id parameter!");
                }
            }
        }
        return null;
    }

    private boolean checkCrashOccurred()
    {
        boolean crashOccurred = false;

        SharedPreferences sharedPref = PreferenceHolder.getSharedPreferences();

        // Example: CRASH_OCCURED true and CRASH_COUNT 2 become CRASH_COUNT 3 and CRASH_OCCURED
        // false, and the method returns true; a later call returns false until a new crash is
        // recorded.
        if (sharedPref.getBoolean("CRASH_OCCURED", false))
        {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("CRASH_COUNT", sharedPref.getInt("CRASH_COUNT", 0) + 1);
            editor.putBoolean("CRASH_OCCURED", false);
            editor.commit();

            crashOccurred = true;
        }
        return crashOccurred;
    }

    private void showCrashDialog()
    {
        final DialogUtils dU = DialogUtilsHolder.getInstance();
        final DialogController dialog = dU.getDialog();

        // Cancelable; Send goes to m_CrashedLastRunDialogPositive, and No uses the standard
        // negative handling.
        dialog.setCancelable(true);
        dialog.setTitleRes(R.string.tv_errorMessage_CrashMessageCaption);
        dialog.setMessageRes(R.string.tv_errorMessage_CrashMessageText);

        dialog.setPositiveRes(R.string.tv_send);
        dialog.setNegativeRes(R.string.tv_no);

        dU.addDialogEvent3(this, new TVDialogListenerMetaData(
                "m_CrashedLastRunDialogPositive",
                dialog.getDialogId(),
                TVDialogListenerMetaData.Button.Positive));

        dU.addStandardNegativeEvent(dialog.getDialogId());

        dialog.show(this);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, which leaves the
     * result false; a null PackageManager also gives false.
     */
    private boolean isPackageInstalled(String packageName)
    {
        boolean installed = false;

        PackageManager pm = this.getPackageManager();
        if (pm == null)
        {
            Log2.error(TAG, "Not able to getPackageManager().");
        } else
        {
            try
            {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

                installed = true;
            } catch (PackageManager.NameNotFoundException e)
            {
                /* do nothing */
            }
        }
        return installed;
    }

    private void showUninstallSamsungDialog()
    {
        final DialogUtils dU = DialogUtilsHolder.getInstance();
        // Stored in the field, unlike the crash dialog, so onPause can dismiss it.
        uninstallDialog = dU.getDialog();

        uninstallDialog.setCancelable(true);
        uninstallDialog.setTitleRes(R.string.tv_errorMessage_Host_Uninstall_Existing_Package_Title);
        uninstallDialog
                .setMessageRes(R.string.tv_errorMessage_Host_Uninstall_Existing_Package_Body);
        uninstallDialog
                .setPositiveRes(R.string.tv_host_uninstall_other_qs_flavors);

        dU.addDialogEvent3(this, new TVDialogListenerMetaData(
                "m_OnClickUninstallSamsungFlavor",
                uninstallDialog.getDialogId(),
                TVDialogListenerMetaData.Button.Positive));

        dU.addStandardNegativeEvent(uninstallDialog.getDialogId());

        uninstallDialog.show(this);
    }

    private void uninstallPackage(String packageName)
    {
        // Starts the system uninstall screen with a package: URI and does not wait for a result.
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageUri);
        startActivity(uninstallIntent);
    }

}
