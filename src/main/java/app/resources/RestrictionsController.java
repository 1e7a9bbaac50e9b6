/*
 * Reads the app's managed-configuration restrictions and, when they carry a configuration ID,
 * starts assigning the device to that configuration. It applies them once on construction and
 * again each time the system broadcasts that restrictions changed. The broadcast arrives through a
 * receiver registered on the application context.
 */
package app.resources;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.os.Bundle;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;

@TargetApi(value = 21)
public class RestrictionsController {
    private final RestrictionsManager restrictionsManager;
    private final Context appContext;
    private final BroadcastReceiver restrictionsReceiver;

    public RestrictionsController(Context context) {
        super();
        // The receiver is created first because registerReceiver uses it after the first apply.
        this.restrictionsReceiver = new RestrictionsReceiver(this);
        // Keeping the application context means registration and assignment do not depend on the
        // lifetime of the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.restrictionsManager = (RestrictionsManager) context.getSystemService("restrictions");
        this.applyRestrictions();
        this.registerReceiver();
    }

    final void applyRestrictions() {
        this.assignConfiguration(this.restrictionsManager.getApplicationRestrictions());
    }

    private void assignConfiguration(Bundle bundle) {
        String configId = bundle.getString("ConfigurationID", null);
        // A null or empty ID skips assignment; on a managed device that case is logged, and on
        // other devices nothing happens.
        if (!HelperFunctions.isNullOrEmpty(configId)) {
            Log2.info("RestrictionsController", "Assigning device for configId=" + configId);
            // A false result is logged as the assignment not being started.
            if (!RestrictionAssignmentHolder.getInstance(this.appContext).startRestrictionAssignment(configId)) {
                Log2.warning("RestrictionsController", "Did not start assignment for configId=" + configId);
            }
        } else if (ManagedDeviceHelper.isManagedDevice()) {
            Log2.info("RestrictionsController", "Empty configId, managed=true");
        }

        return;
    }

    private void registerReceiver() {
        Log2.info("RestrictionsController", "Registering restrictions receiver");
        IntentFilter filter = new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
        this.appContext.registerReceiver(this.restrictionsReceiver, filter);
        return;
    }
}
