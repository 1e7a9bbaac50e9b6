/*
 * Callbacks from DeviceAssignmentByConfig, each delivered through the main executor.
 */
package app.resources;

public interface DeviceAssignmentListener {
  void onConfirmationRequired(String accountName, String managerEmail);
  void onSuccess();
  void onFailure(AssignmentError error);
}
