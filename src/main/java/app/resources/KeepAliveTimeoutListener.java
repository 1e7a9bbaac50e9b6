/*
 * Continues assignment after the online wait. A timeout is only logged, and the device lookup
 * starts in both cases.
 */
package app.resources;

class KeepAliveTimeoutListener implements ResultCallback {
  final DeviceAssignmentModel model;

  KeepAliveTimeoutListener(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void onResult(boolean timeoutReached) {
    if (timeoutReached) {
      Log2.warning("AssignDeviceModel", "Waiting for keep alive has timed out.");
    }

    model.findAssignableDevices();
  }
}
