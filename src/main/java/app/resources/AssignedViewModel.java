/*
 * Backs the assigned screen by adding, on top of ConnectionStateTracker's connection-state
 * listener, watches on the client settings for the managed-device flag and the owning manager's
 * account name. Changes to those settings go through ManagedStateListener and OwnerNameListener,
 * which call the notify methods here. Those methods queue ClearEmailTask or NotifyAssignedTask on
 * TaskExecutor.MAIN for the current AssignedListener. The manager email is read from encrypted
 * preferences on first use and cached until it is cleared on unassignment.
 */
package app.resources;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.teamviewerlib.settings.Settings;

public class AssignedViewModel extends ConnectionStateTracker {
    private AssignedListener listener;
    /**
     * Cache for getManagerEmail, where null means not yet read; package-visible so ClearEmailTask
     * can reset it.
     */
    String managerEmail = null;
    private final BooleanPairListener connectionStateCallback = new ManagedStateListener(this);
    private final StringPairListener ownerNameCallback = new OwnerNameListener(this);

    public void setListener(AssignedListener assignedListener) {
        listener = assignedListener;
    }

    @Override
    public void setListener(ConnectionStateListener2 connectionStateListener) {
        // The settings listeners are registered together with the connection listener and removed
        // together in clearListener, so calls to the two methods must be paired.
        super.setListener(connectionStateListener);

        Settings.getInstance().registerListener(connectionStateCallback,
                SettingScope.CLIENT,
                ClientSetting.P_IS_MANAGED_DEVICE);
        Settings.getInstance().registerListener(ownerNameCallback,
                SettingScope.CLIENT,
                ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME);
    }

    @Override
    public void clearListener() {
        super.clearListener();

        Settings.getInstance().unregisterListener(connectionStateCallback);
        Settings.getInstance().unregisterListener(ownerNameCallback);
    }

    public boolean computeInitialState() {
        return ManagedDeviceHelper.isManagedDevice();
    }

    public String getOwningManagerName() {
        String managerName = Settings.getString(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTNAME);
        // Null and empty stored names both come back as null, so callers see a single "no name"
        // value.
        if (HelperFunctions.isNullOrEmpty(managerName)) {
            Log2.warning("HostAssignedViewModel", "Owning account doesn't have a name");
            managerName = null;
        }
        return managerName;
    }

    public String getManagerEmail() {
        if (managerEmail == null) {
            // Read on first use only; later calls return the cached value until ClearEmailTask
            // sets it back to null.
            managerEmail = EncryptedPreferences.getInstance().getString("HOST_MANAGER_EMAIL", "");
        }
        return managerEmail;
    }

    public void removeAssignment() {
        Log2.info("HostAssignedViewModel", "Removing device assignment");
        ManagedDeviceHelper.removeAssignment();
    }

    final void notifyManagedStateChanged() {
        // Reads the listener once, so the queued task calls the listener present now even if
        // setListener replaces it later; with no listener the change is dropped.
        final AssignedListener currentListener = listener;
        if (currentListener != null) {
            TaskExecutor.MAIN.submit(new ClearEmailTask(this, currentListener));
        }
    }

    final void notifyOwnerChanged() {
        final AssignedListener currentListener = listener;
        if (currentListener != null) {
            TaskExecutor.MAIN.submit(new NotifyAssignedTask(this, currentListener));
        }
    }
}
