/*
 * Handles the create-device reply in the assignment chain. On success it builds assign settings
 * with a freshly generated password and posts the assign request, whose reply goes to
 * AssignDeviceCallback. Failure is reported as createDevice.
 */
package app.resources;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AddDeviceCallback implements Callback {

  final DeviceAssignmentModel model;

  AddDeviceCallback(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void success(Object o, Response response) {
    onDeviceAdded((RemoteDeviceInfo) o, response);
  }

  public void onDeviceAdded(RemoteDeviceInfo info, Response response) {
    Log2.info("AssignDeviceModel", "Successfully added " + info.deviceId + " to devices");

    // This call also stores the generated password through PermanentPasswordHelper, and
    // AssignDeviceCallback clears it afterwards.
    DeviceAccessSettings accessSettings = DeviceAssignmentModel.buildAssignRequest(info);
    model.apiClient.assignDevice(accessSettings, model.assignDeviceCallback);
  }

  @Override
  public void failure(RetrofitError error) {
    model.onRequestError("createDevice", error);
  }
}
