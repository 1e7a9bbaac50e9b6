/*
 * Handles the create-group reply. The returned group's id becomes the groupId of a device record
 * for this host, which is posted to create-device and continues in AddDeviceCallback. Failure is
 * reported as createGroup.
 */
package app.resources;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CreateGroupCallback implements Callback {
  final DeviceAssignmentModel model;

  CreateGroupCallback(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void success(Object o, Response response) {
    onGroupCreated((GroupInfo) o, response);
  }

  public void onGroupCreated(GroupInfo info, Response response) {
    Log2.info("AssignDeviceModel", "Created group");
    RemoteDeviceInfo deviceInfo = DeviceAssignmentModel.buildDevice(info);
    model.apiClient.createDevice(deviceInfo, model.createDeviceCallback);
  }

  @Override
  public void failure(RetrofitError error) {
    model.onRequestError("createGroup", error);
  }
}
