/*
 * Facade over the shared DeviceAssignmentByConfig. Several names differ from the delegate's:
 * setEnabled calls confirmAssignment, getAccountEmail returns the manager email, and
 * assignWithCredentials starts the config assignment.
 */
package app.resources;

import android.content.Context;

public class ManagedDeviceFacade {
    /**
     * The delegate is fetched once when the facade is constructed and reused for every call.
     */
    private final DeviceAssignmentByConfig delegate = DeviceAssignmentManager.getInstance();

    public AssignmentState getStatus() {
        return delegate.getState();
    }

    public boolean assignWithCredentials(Context context, String str) {
        return delegate.startConfigAssignment(context, str);
    }

    public String getAccountName() {
        return delegate.getAccountName();
    }

    public String getAccountEmail() {
        return delegate.getManagerEmail();
    }

    public void setCallback(DeviceAssignmentListener deviceAssignmentListener) {
        delegate.setListener(deviceAssignmentListener);
    }

    public void setEnabled(boolean z) {
        delegate.confirmAssignment(z);
    }
}
