/*
 * Runnable that passes a fixed AssignmentError to the listener's onFailure.
 * DeviceAssignmentByConfig posts it to the main executor after resetting its state.
 */
package app.resources;

class FailureNotifier implements Runnable {
  final DeviceAssignmentByConfig owner;
  final DeviceAssignmentListener listener;
  final AssignmentError error;

  FailureNotifier(DeviceAssignmentByConfig owner, DeviceAssignmentListener listener, AssignmentError error) {
    this.owner = owner;
    this.listener = listener;
    this.error = error;
  }

  @Override
  public void run() {
    listener.onFailure(error);
  }
}
