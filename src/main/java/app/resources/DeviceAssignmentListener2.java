/*
 * Receives error messages and in-progress changes from DeviceAssignmentController.
 */
package app.resources;

public interface DeviceAssignmentListener2 {
    void onError(String str);

    void onInProgressChanged(boolean z);
}
