/*
 * Second stage when devices with this host's id exist. With the complete group listing it looks
 * for one of them in an owned group and assigns it at once, skipping device creation. If none
 * qualifies, the same listing goes to onGroupsListed, which finds or creates the target group by
 * name. Failure is reported as getAllGroups.
 */
package app.resources;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GetAllGroupsCallback implements Callback {
  final FindDeviceCallback parent;
  final List<RemoteDeviceInfo> devices;

  GetAllGroupsCallback(FindDeviceCallback parent, List<RemoteDeviceInfo> devices) {
    this.parent = parent;
    this.devices = devices;
  }

  @Override
  public void success(Object o, Response response) {
    onGroupsForDevices((GroupList) o, response);
  }

  public void onGroupsForDevices(GroupList groupList, Response httpResponse) {
    RemoteDeviceInfo assignableDevice = DeviceAssignmentModel.findAssignableDevice(devices, groupList);
    if (assignableDevice != null) {
      Log2.info("AssignDeviceModel", "Found assignable device " + assignableDevice.deviceId);
      DeviceAccessSettings settings = DeviceAssignmentModel.buildAssignRequest(assignableDevice);
      // The model is reached through the parent FindDeviceCallback, and the assign reply goes to
      // AssignDeviceCallback.
      parent.model.apiClient.assignDevice(settings, parent.model.assignDeviceCallback);
    } else {
      Log2.info("AssignDeviceModel", "Did not find an assignable device");
      parent.model.onGroupsListed(groupList);
    }
  }

  @Override
  public void failure(RetrofitError error) {
    parent.model.onRequestError("getAllGroups", error);
  }
}
