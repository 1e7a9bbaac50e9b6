/*
 * Reasons why an assignment by configuration ends without success, passed to
 * DeviceAssignmentListener.onFailure.
 */
package app.resources;

public enum AssignmentError {
  LoadingConfigFailed,
  LoadingAccountInfoFailed,
  UserDenied,
  AssignmentFailed,
  CorporateLicenseMissing,
  AlreadyAssigned
}
