/*
 * Handles DeviceAssignmentByConfig events for a restriction-driven run without asking the user,
 * accepting every confirmation request. On success it clears the owner's running assignment,
 * stores the config id so the same config is skipped later, and reports true. On failure it clears
 * the assignment and reports false.
 */
package app.resources;

class RestrictionAssignmentListener implements DeviceAssignmentListener {
  final RestrictionAssignmentManager owner;

  RestrictionAssignmentListener(RestrictionAssignmentManager owner) {
    this.owner = owner;
  }

  @Override
  public void onConfirmationRequired(String accountName, String managerEmail) {
    // Null once the owner's run has ended, in which case the request is only logged and not
    // confirmed.
    DeviceAssignmentByConfig assignment = owner.configAssignment;
    if (assignment != null) {
      Log2.info("AssignDeviceByRestriction", "Accepting assignment");
      assignment.confirmAssignment(true);
    } else {
      Log2.error("AssignDeviceByRestriction", "Cannot accept assignment. Locating model failed.");
    }
  }

  @Override
  public void onSuccess() {
    Log2.info("AssignDeviceByRestriction", "Assignment was successful.");
    owner.configAssignment = null;
    EncryptedPreferences.getInstance().putString("HOST_RESTRICTIONS_CONFIG_ID",
        owner.restrictionConfigId);
    owner.notifyResult(true);
  }

  @Override
  public void onFailure(AssignmentError error) {
    Log2.error("AssignDeviceByRestriction", "Assignment failed: " + error.name());
    owner.configAssignment = null;
    owner.notifyResult(false);
  }
}
