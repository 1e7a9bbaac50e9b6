/*
 * Handles the last reply of the Web API assignment chain. Both outcomes clear the permanent
 * password that buildAssignRequest stored. Success also raises the assignment-stopped event and
 * informs the model's listener. Failure goes through onRequestError, which raises the same event
 * and reports the error.
 */
package app.resources;

import com.ixnevan.host.helper.PermanentPasswordHelper;
import com.ixnevan.teamviewerlib.event.EventHub;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AssignDeviceCallback implements Callback {
  final DeviceAssignmentModel model;

  AssignDeviceCallback(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void success(Object o, Response response) {
    onAssigned((Void) o, response);
  }

  public void onAssigned(Void value, Response response) {
    Log2.info("AssignDeviceModel", "Successfully assigned device!");

    // Remove from memory
    PermanentPasswordHelper.setPermanentPassword(null);
    // Signal that assignment has finished
    EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STOPPED);
    // model.listener is the AssignmentCallback that was passed to startAssignment.
    model.listener.onSuccess();
  }

  @Override
  public void failure(RetrofitError error) {
    // Remove from memory
    PermanentPasswordHelper.setPermanentPassword(null);
    model.onRequestError("assignDevice", error);
  }
}
