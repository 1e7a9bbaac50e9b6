/*
 * Runnable that calls the listener's onSuccess. DeviceAssignmentByConfig posts it to the main
 * executor when assignment finishes.
 */
package app.resources;

class SuccessNotifier implements Runnable {
  final DeviceAssignmentByConfig owner;
  final DeviceAssignmentListener listener;

  SuccessNotifier(DeviceAssignmentByConfig owner, DeviceAssignmentListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public void run() {
    listener.onSuccess();
  }
}
