/*
 * Handles the device lookup by remote control id. Any matching device leads to a full group
 * listing, so that GetAllGroupsCallback can check ownership. With no match the chain queries
 * groups by the target name and continues in ListGroupsCallback. Failure is reported as
 * findDevice.
 */
package app.resources;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FindDeviceCallback implements Callback {
  final DeviceAssignmentModel model;

  FindDeviceCallback(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void success(Object o, Response response) {
    onDevicesFound((DeviceListResponse) o, response);
  }

  public void onDevicesFound(DeviceListResponse response, Response httpResponse) {
    // The reply is filtered again locally, keeping only devices whose id matches exactly after its
    // first character.
    List<RemoteDeviceInfo> foundDevices = DeviceAssignmentModel.filterDevices(response);

    if (!foundDevices.isEmpty()) {
      Log2.info("AssignDeviceModel", "Found " + foundDevices.size() + " matching devices");
      // The new callback keeps the matching list and holds this object as parent to reach the
      // model.
      model.apiClient.getGroups(new GetAllGroupsCallback(this, foundDevices));
    } else {
      // No device was found on server - fall back to looking up the group by name
      model.apiClient.getGroupsByName(model.groupName, model.listGroupsCallback);
    }
  }

  @Override
  public void failure(RetrofitError error) {
    model.onRequestError("findDevice", error);
  }
}
