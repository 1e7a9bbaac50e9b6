/*
 * Handles the reply to the group query by name and passes the list to onGroupsListed, which adds
 * the device to the matching group or creates the group. Failure is reported as listGroups.
 */
package app.resources;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListGroupsCallback implements Callback {
  final DeviceAssignmentModel model;

  ListGroupsCallback(DeviceAssignmentModel model) {
    this.model = model;
  }

  @Override
  public void success(Object o, Response response) {
    onGroupsReceived((GroupList) o, response);
  }

  public void onGroupsReceived(GroupList groups, Response response) {
    // groups.groups must be non-null, since its size is read for logging.
    Log2.info("AssignDeviceModel", "Remote answered with " + groups.groups.size() + " groups");
    model.onGroupsListed(groups);
  }

  @Override
  public void failure(RetrofitError error) {
    model.onRequestError("listGroups", error);
  }
}
