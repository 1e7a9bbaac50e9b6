/*
 * Activity that performs session-time requests carried as boolean intent extras. These are the
 * storage-permission request, remote-control or file-transfer consent dialogs, package uninstall,
 * screen-capture consent, the add-on dialog and session close. Results go back to the rest of the
 * app as EventHub events, and the activity then finishes and sends the user to the home screen.
 * Request codes are split by purpose: 1 for screen capture, 2 for the storage permission, and 10
 * plus a caller's request id for uninstalls. While the activity exists, it also listens for the
 * session-shutdown event.
 */
package com.ixnevan.host.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.lotus.connect.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

import app.resources.AccessControlResultListener;
import app.resources.AccessPermission;
import app.resources.ActivityTracker;
import app.resources.AddonInstallationHelper;
import app.resources.DialogController;
import app.resources.DialogEventListener;
import app.resources.DialogUtils;
import app.resources.DialogUtilsHolder;
import app.resources.EventParameter;
import app.resources.EventProperties;
import app.resources.EventType;
import app.resources.GuiHelper;
import app.resources.Log2;
import app.resources.MediaProjectionHolder;
import app.resources.NotificationHelper;
import android.support.v4.app.ActivityCompat;
import app.resources.RemoteControlDenyHandler;
import app.resources.RemoteControlGrantHandler;
import app.resources.ResultCallback3;
import app.resources.ResultCode2;
import app.resources.Session;
import app.resources.SessionManager;
import app.resources.SessionStateRunnable;
import android.support.v7.app.AppCompatActivity;
import app.resources.TaskExecutor;
import app.resources.FileTransferDenyHandler;
import app.resources.FileTransferGrantHandler;

/**
 * Handles events that require to be placed on an activity. Is automatically called when activity is
 * needed for an event.
 */
public class SessionEventActivity extends AppCompatActivity
{
    private static final String TAG = "SessionEventActivity";

    /**
     * Intent extra key that asks for the running session to be closed.
     */
    private static final String CLOSE_SESSION = "CLOSE_SESSION";

    private AddonInstallationHelper addonDialog;

    /**
     * Registered for EVENT_SESSION_SHUTDOWN in onCreate and unregistered in onDestroy.
     */
    private final ResultCallback3 eventListener = new AccessControlResultListener(this);

    /**
     * showAccessControlDialog passes these field names as strings, so a renamed field needs its
     * string changed as well.
     */
    public final DialogEventListener  onRSAskForConfirmationControlPositive       = new RemoteControlGrantHandler(this);
    public final DialogEventListener  onRSAskForConfirmationControlNegative       = new RemoteControlDenyHandler(this);
    public final DialogEventListener  onRSAskForConfirmationFiletransferPositive  = new FileTransferGrantHandler(this);
    public final DialogEventListener  onRSAskForConfirmationFiletransferNegative  = new FileTransferDenyHandler(this);

    /**
     * Static wrapper that lets code outside the class call the private closeAndGoHome.
     */
    public static void closeAndGoHomeFor(SessionEventActivity caller)
    {
        caller.closeAndGoHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Extras are handled only on first creation, so recreating the activity does not replay a
        // request; later intents arrive through onNewIntent.
        if (savedInstanceState == null)
        {
            handleIntentExtras(getIntent());
        }
        EventHub.getInstance().registerEventListener(eventListener, EventType.EVENT_SESSION_SHUTDOWN);
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // Start, resume and stop are reported to ActivityTracker so it knows whether this activity
        // is in front.
        ActivityTracker.getInstance().onActivityStarted(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        ActivityTracker.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        ActivityTracker.getInstance().onActivityStopped(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventHub.getInstance().unregisterEventListener(eventListener);
        addonDialog = null;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        handleIntentExtras(intent);
    }

    private void closeAndGoHome()
    {
        // Finishes first, then tries to open the home screen; if that fails it moves the whole
        // task to the back, and it only logs if that fails too.
        finish();
        if (!GuiHelper.goToHomeScreen(this))
        {
            Log2.error(TAG, "Launching home activity failed");
            if (!moveTaskToBack(true))
            {
                Log2.error(TAG, "Moving task to back failed.");
            }
        }
    }

    /**
     * Look for extras added to the intent. Called at every intent received to this activity.
     */
    private void handleIntentExtras(Intent intent)
    {
        if (intent != null)
        {
            // Each flag is checked on its own, so one intent can trigger several actions in this
            // order. Request code 2 leads to onRequestPermissionsResult.
            if (intent.getBooleanExtra("qsStoragePermissionRequest", false))
            {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 2);
            }
            if (intent.getBooleanExtra("showAccessControlDialog", false))
            {
                // With the extra missing, the value -1 is passed to AccessPermission.fromValue.
                showAccessControlDialog (AccessPermission.fromValue(intent.getIntExtra("qsAccessControlWhatAccess", -1)));
            }
            if (intent.getBooleanExtra("showUninstallPackageDialog", false))
            {
                // A missing request id defaults to 0, which becomes request code 10.
                startUninstallRequest(intent.getIntExtra("qsUninstallPackageRequestId", 0),
                        intent.getStringExtra("qsUninstallPackageName"));
            }
            if (intent.getBooleanExtra("showMediaProjectionDialog", false))
            {
                if (SessionManager.getInstance().isSessionRunning())
                {
                    requestScreenCapture();
                }
                else
                {
                    Log2.warning(TAG, "Want to show screen sharing dialog without a session running!");
                }
            }
            if (intent.getBooleanExtra("showAddonAvailableDialog", false))
            {
                showAddonDialog(true);
            }
            // Checked last and followed by finish(), so any earlier action in the same intent has
            // already started before the activity ends.
            if (intent.getBooleanExtra(CLOSE_SESSION, false))
            {
                closeSession();
                finish();
            }
        }
    }

    private void closeSession()
    {
        // Closing runs on the cached thread pool, off the UI thread; a null session only logs.
        Session s = SessionManager.getSession();
        if (s != null)
        {
            TaskExecutor.CACHEDTHREADPOOL.submit(new SessionStateRunnable(this, s));
        }
        else
        {
            Log2.error(TAG, "Want to close session, but it's null!");
        }
    }

    private void showAddonDialog(boolean force)
    {
        // Created lazily and reused across intents until onDestroy clears it.
        if (addonDialog == null)
            addonDialog = new AddonInstallationHelper(this);

        addonDialog.checkAddonInstallation(force);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is screen capture on API 21 or later; codes from 10 upward are
        // uninstalls. Anything else falls through to closeAndGoHome only.
        if (Build.VERSION.SDK_INT >= 21 && requestCode == 1)
        {
            handleScreenCaptureResult(resultCode, data);
        }
        else if (requestCode >= 10)
        {
            // Handle Uninstall result
            int requestId = requestCode - 10;
            ResultCode2 result;
            switch (resultCode)
            {
            case Activity.RESULT_OK:
                Log2.info(TAG, "Uninstall for request " + requestId + " succeeded");
                result = ResultCode2.Success;
                break;
            case Activity.RESULT_CANCELED:
                Log2.warning(TAG, "Uninstall for request " + requestId + " was cancelled.");
                result = ResultCode2.Canceled;
                break;
            default:
                Log2.error(TAG, "Uninstall for request " + requestId + " failed with result code " + resultCode);
                result = ResultCode2.Error;
                break;
            }

            final EventProperties properties = new EventProperties();
            properties.setInt(EventParameter.EP_RS_UNINSTALL_PACKAGE_REQUEST_ID, requestId);
            properties.setEnumValue(EventParameter.EP_RS_UNINSTALL_PACKAGE_RESULT, result);
            EventHub.getInstance().triggerEvent(EventType.EVENT_RS_UNINSTALL_PACKAGE_RESULT, properties);
        }
        // Runs for every result, including unrecognised request codes, so the activity never stays
        // open after a returned result.
        closeAndGoHome();
    }

    @TargetApi(value = 21)
    public final void requestScreenCapture()
    {
        // Does nothing below API 21, where MediaProjectionManager is unavailable.
        if (Build.VERSION.SDK_INT >= 21)
        {
            Log2.info(TAG, "Show media projection dialog");
            // "media_projection" is the value of Context.MEDIA_PROJECTION_SERVICE.
            MediaProjectionManager mainScreenManager = (MediaProjectionManager) getSystemService("media_projection");
            Intent captureIntent = mainScreenManager.createScreenCaptureIntent();
            this.startActivityForResult(captureIntent, 1);
        }
    }

    @TargetApi(value = 21)
    protected void handleScreenCaptureResult(int resultCode, Intent data)
    {
        // With no session running, the result is dropped and no event is sent.
        if (SessionManager.getInstance().isSessionRunning())
        {

            EventProperties properties = new EventProperties();
            // -1 is Activity.RESULT_OK; only then is a projection created and stored in
            // MediaProjectionHolder for later use.
            if (resultCode == -1) // RESULT_OK
            {
                MediaProjectionManager mainScreenManager = (MediaProjectionManager) getSystemService("media_projection");

                MediaProjectionHolder.setProjection(mainScreenManager.getMediaProjection(resultCode, data));
                properties.setBool(EventParameter.EP_RS_SCREENSHARING_RESULT, true);
            }
            else
            {
                // User denied screen capturing
                NotificationHelper.showToastResource(R.string.tv_qs_capture_denied);
                Log2.error(TAG, "User denied screen capturing.");
                properties.setBool(EventParameter.EP_RS_SCREENSHARING_RESULT, false);
            }
            EventHub.getInstance().triggerEvent(EventType.EVENT_RS_SCREENSHARING_RESULT, properties);
        }
    }

    public final void startUninstallRequest(int requestId, String packageName)
    {
        // Builds a package: URI for the uninstaller. EXTRA_RETURN_RESULT makes the uninstaller
        // report back to onActivityResult.
        final Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.fromParts("package", packageName, null));

        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);

        // Reserve intent codes starting from 10 for uninstalls
        startActivityForResult(intent, requestId + 10);
    }

    public final void showAccessControlDialog(AccessPermission type)
    {
        // The session partner's name is inserted into the dialog title.
        final String partnerName = SessionManager.getInstance().getSessionProperties().name;

        switch (type)
        {
        case RemoteControlAccess:
            showConfirmationDialog(getString(R.string.tv_IDS_ACCESS_CONFIRMFOR, partnerName),
                    R.string.tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL,
                    "onRSAskForConfirmationControlPositive", "onRSAskForConfirmationControlNegative");
            break;
        case FileTransferAccess:
            showConfirmationDialog(getString(R.string.tv_IDS_ACCESS_CONFIRMFOR, partnerName),
                    R.string.tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER,
                    "onRSAskForConfirmationFiletransferPositive",
                    "onRSAskForConfirmationFiletransferNegative");
            break;
        // Any other permission type only logs and shows nothing.
        default:
            Log2.error(TAG, "Access control not supported.");
            break;
        }
    }

    private void showConfirmationDialog(String title, int caption, String positiveCallback, String negativeCallback)
    {
        final DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        final DialogController dialog = dialogUtils.getDialog();

        // The user cannot cancel the dialog and has to choose Allow or Deny; setTimeout(30) sets
        // the dialog's timeout.
        dialog.setCancelable(false);
        dialog.setTitle(title);
        dialog.setMessageRes(caption);

        dialog.setPositiveRes(R.string.tv_qs_allow);
        dialog.setNegativeRes(R.string.tv_qs_deny);

        dialog.setTimeout(30);

        // Both buttons are wired by listener name, taken from the strings chosen in
        // showAccessControlDialog.
        dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData(
                positiveCallback,
                dialog.getDialogId(),
                TVDialogListenerMetaData.Button.Positive));
        dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData(
                negativeCallback,
                dialog.getDialogId(),
                TVDialogListenerMetaData.Button.Negative));

        dialog.show(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        boolean granted = false;
        // granted becomes true only if WRITE_EXTERNAL_STORAGE appears with PERMISSION_GRANTED;
        // empty arrays, as when the request is interrupted, give false.
        for (int i = 0; i < permissions.length; i++)
        {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED)
            {
                granted = true;
                break;
            }
        }
        // The result is always published, whether granted or not, before the activity closes.
        EventProperties eventProperties = new EventProperties();
        eventProperties.setBool(EventParameter.EP_RS_STORAGE_PERMISSION_REQUEST_RESULT, granted);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_STORAGE_PERMISSION_RESULT, eventProperties);
        closeAndGoHome();
    }
}
