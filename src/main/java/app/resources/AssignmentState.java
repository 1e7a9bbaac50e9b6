/*
 * Phases of DeviceAssignmentByConfig. A new start is accepted only from NotRunning.
 */
package app.resources;

public enum AssignmentState {
  NotRunning,
  RetrievingConfig,
  UserConfirmationPending,
  AssigningDevice
}
