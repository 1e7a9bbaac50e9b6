/*
 * Starts a configuration assignment for a restriction config id and reports progress to a
 * RestrictionAssignmentCallback. It refuses while a run is active, or on a managed device already
 * assigned with the same id. A different id first removes the old assignment, while an unmanaged
 * host first starts the network service. The shared DeviceAssignmentByConfig then gets the
 * auto-confirming listener, which clears configAssignment when the run ends.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;

import com.ixnevan.host.application.NetworkServiceHost;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;

public class RestrictionAssignmentManager {
  /**
   * Application context, so the singleton doesn't hold on to an activity.
   */
  private final Context appContext;
  private final DeviceAssignmentListener listener = new RestrictionAssignmentListener(this);

  private RestrictionAssignmentCallback callback;
  /**
   * Non-null while a run started here is in progress; it is cleared when the run ends or fails to
   * start.
   */
  DeviceAssignmentByConfig configAssignment;
  String restrictionConfigId;

  RestrictionAssignmentManager(Context context) {
    this.appContext = context.getApplicationContext();
  }

  public boolean isRunning() {
    return configAssignment != null;
  }

  public void setCallback(RestrictionAssignmentCallback callback) {
    this.callback = callback;
  }

  /**
   * configId must be non-null. Returns true only when the configuration run actually started.
   */
  public boolean startRestrictionAssignment(String configId) {
    if (isRunning()) {
      Log2.warning("AssignDeviceByRestriction", "Cannot start assignment, already running");
      return false;
    }

    if (ManagedDeviceHelper.isManagedDevice()) {
      // A missing stored id reads as null, which never matches, so the managed device is
      // reassigned.
      String previousAssignedConfig = EncryptedPreferences.getInstance().getString("HOST_RESTRICTIONS_CONFIG_ID", null);
      // Assignment configuration id case insensitive
      if (configId.equalsIgnoreCase(previousAssignedConfig)) {
        Log2.info("AssignDeviceByRestriction", "Skipping assignment, already assigned using same config");
        return false;
      } else {
        Log2.info("AssignDeviceByRestriction", "Reassigning device using new config.");
        Log2.info("AssignDeviceByRestriction", "Removing old assignment.");
        ManagedDeviceHelper.removeAssignment();
      }
    } else {
      appContext.startService(new Intent(appContext, NetworkServiceHost.class));
    }

    configAssignment = DeviceAssignmentManager.getInstance();
    configAssignment.setListener(listener);
    Log2.info("AssignDeviceByRestriction", "Starting device assignment");

    if (configAssignment.startConfigAssignment(appContext, configId)) {
      Log2.info("AssignDeviceByRestriction", "Assignment started successfully");
      notifyStarted();
      restrictionConfigId = configId;
      return true;
    } else {
      // Clearing this keeps isRunning false when the shared instance refused to start.
      configAssignment = null;
      return false;
    }
  }

  /**
   * The callback is read into a local, so a concurrent setCallback can't change it between the
   * check and the call.
   */
  private void notifyStarted() {
    RestrictionAssignmentCallback currentCallback = this.callback;
    if (currentCallback != null) {
      currentCallback.onStarted();
    }
  }

  void notifyResult(boolean successful) {
    RestrictionAssignmentCallback currentCallback = this.callback;
    if (currentCallback != null) {
      currentCallback.onResult(successful);
    }
  }
}
