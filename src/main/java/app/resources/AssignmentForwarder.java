/*
 * Translates the Web API assignment outcome for DeviceAssignmentByConfig and maps server error
 * codes to AssignmentError values.
 */
package app.resources;

class AssignmentForwarder implements AssignmentCallback {
  final DeviceAssignmentByConfig owner;

  AssignmentForwarder(DeviceAssignmentByConfig owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    owner.onAssignmentSuccess();
  }

  @Override
  public void onError(ErrorResponse error) {
    // A null error means no readable error body. Code 11 maps to CorporateLicenseMissing, code 21
    // to AlreadyAssigned, and every other case, null included, to AssignmentFailed.
    if (error != null && error.errorCode == 11) {
      owner.onAssignmentFailed(AssignmentError.CorporateLicenseMissing);
    } else if (error != null && error.errorCode == 21) {
      owner.onAssignmentFailed(AssignmentError.AlreadyAssigned);
    } else {
      owner.onAssignmentFailed(AssignmentError.AssignmentFailed);
    }
  }
}
