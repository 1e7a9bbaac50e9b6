package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Class receiving the broadcast regarding the license status. If this succeeds, everything has worked out.
 */
public class LicenseStatusReceiver extends BroadcastReceiver {

    final RemoteControlApiActivationActivity activity;

    /**
     * @param activity Activity finish the activation on.
     */
    public LicenseStatusReceiver(RemoteControlApiActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Log2.error("RemoteControlApiActivationActivity", "Invalid intent cannot be processed.");
            return;
        }

        String action = intent.getAction();
        // Throws NullPointerException on an intent without an action.
        if (!action.equals("edm.intent.action.license.status")) {
            Log2.error("RemoteControlApiActivationActivity", "Got invalid license broadcast: " + intent.getAction());
            return;
        }

        handleLicenseStatus(intent);
    }

    private void handleLicenseStatus(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Log2.error("RemoteControlApiActivationActivity", "Intent has no extras.");
            return;
        }

        String status = extras.getString("edm.intent.extra.license.status");
        if (status == null) {
            Log2.error("RemoteControlApiActivationActivity", "Activating license failed: no status");
            // After the intent passed the checks, a missing status counts as a failure and
            // activation still finishes.
            RemoteControlApiActivationActivity.finishActivationFrom(activity, false, true);
            return;
        }

        // Only the exact status "success" counts; any other value is logged with its error code as
        // a failure.
        if (status.equals("success")) {
            Log2.info("RemoteControlApiActivationActivity", "Activating license succeeded. group=" + extras.getString("edm.intent.extra.license.perm_group"));
            RemoteControlApiActivationActivity.finishActivationFrom(activity, true, true);
            return;
        }

        Log2.error("RemoteControlApiActivationActivity", "Activating license failed: " + extras.getInt("edm.intent.extra.license.errorcode"));
        RemoteControlApiActivationActivity.finishActivationFrom(activity, false, true);
    }
}
