/*
 * Assigns this host to a group through a chain of asynchronous Web API requests, each callback
 * starting the next. After the keep-alive wait it looks up devices carrying this host's id. A
 * device in an owned group is assigned directly; otherwise the target group is found or created, a
 * device is created in it, and that device is assigned. Every failure ends in onRequestError,
 * which reports to the AssignmentCallback.
 */
package app.resources;

import com.ixnevan.host.helper.PermanentPasswordHelper;
import com.ixnevan.host.manageddevice.ManagedDeviceHelper;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;

// Handles device assignment through the Web API
public class DeviceAssignmentModel {
  final WebApiClient apiClient;
  /**
   * Set by startAssignment. It must be non-null before any callback fires, since onRequestError
   * and AssignDeviceCallback call it directly.
   */
  AssignmentCallback listener;
  String groupName = "Unknown";

  /**
   * Each callback object is created once per model and reused; the package-private ones are
   * reached directly by the other callbacks.
   */
  Callback<GroupList> listGroupsCallback= new ListGroupsCallback(this);
  private Callback<GroupInfo> createGroupCallback = new CreateGroupCallback(this);
  Callback<RemoteDeviceInfo> createDeviceCallback = new AddDeviceCallback(this);
  private Callback<DeviceListResponse> findDeviceCallback = new FindDeviceCallback(this);
  Callback<Void> assignDeviceCallback = new AssignDeviceCallback(this);

  public DeviceAssignmentModel(WebApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Precondition: callback is non-null. It raises the started event and then waits for the Online
   * state with a limit of 10; the chain continues even when the limit is reached.
   */
  public void startAssignment(String groupName, AssignmentCallback callback) {
    this.groupName = groupName;
    this.listener = callback;

    // Signal that assignment is running
    EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STARTED);

    Log2.info("AssignDeviceModel", "Delaying assignment until keep alive connection was established.");
    // Delay assignment until keep-alive connection to server is established
    new OnlineStateWatcher(ConnectionState3.Online, 10,
        new KeepAliveTimeoutListener(this)).start();
  }

  /**
   * Called by KeepAliveTimeoutListener; the reply goes to FindDeviceCallback.
   */
  final void findAssignableDevices() {
    // Look up the devices with this remote control id, then check their groups for an assignable one
    apiClient.findDevices(Settings.getInstance().getRemoteControlId(), findDeviceCallback);
  }

  /**
   * Only HTTP errors carry a body, so only they are parsed into ErrorResponse. A body that can't
   * be converted leaves restErr null, and other error kinds also pass null. In every case the
   * stopped event fires before the listener is told.
   */
  void onRequestError(String request, RetrofitError error) {
    ErrorResponse restErr = null;
    if (RetrofitError.Kind.HTTP.equals(error.getKind())) {
      try {
        restErr = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
      } catch (RuntimeException e) {
        Log2.debug("AssignDeviceModel", "Error response body cannot be converted to RestError");
      }

      if (restErr != null) {
        Log2.error("AssignDeviceModel",
            "Request " + request + " failed with status " + error.getResponse().getStatus() +": " + restErr.toString());
      } else {
        Log2.error("AssignDeviceModel", "Request " + request + " failed with status " + error.getResponse().getStatus());
      }
    } else {
      Log2.error("AssignDeviceModel", "Request " + request + " failed: " + error.getMessage());
    }

    EventHub.getInstance().triggerEvent(EventType.EVENT_HOST_ASSIGNMENT_STOPPED);
    listener.onError(restErr);
  }

  /**
   * Receives the list from either the name query or the full listing. When no group matches, a
   * group with only its name set is posted.
   */
  final void onGroupsListed(GroupList groups) {
    GroupInfo info = groups.findGroupByName(groupName);

    if (info != null) {
      // Group already exists so simply add the device to it
      RemoteDeviceInfo deviceInfo = buildDevice(info);
      apiClient.createDevice(deviceInfo, createDeviceCallback);
    } else {
      Log2.info("AssignDeviceModel", "Creating new group");

      // No such group exists. Create one and add the device.
      GroupInfo group = new GroupInfo();
      group.name = groupName;
      apiClient.createGroup(group, createGroupCallback);
    }
  }

  /**
   * The first character of each server id is dropped before comparing, e.g. r123456 matches host
   * id 123456. An empty server id would throw StringIndexOutOfBoundsException.
   */
  static List<RemoteDeviceInfo> filterDevices(DeviceListResponse response) {
    int remoteControlId = Settings.getInstance().getRemoteControlId();
    final List<RemoteDeviceInfo> matchingDevices = new ArrayList<>();

    // Remove leading 'r'
    for (RemoteDeviceInfo device : response.devices) {
      if (device.remoteControlId.substring(1).equals(Integer.toString(remoteControlId))) {
        matchingDevices.add(device);
      }
    }

    return matchingDevices;
  }

  /**
   * The group must already carry its server id, since that id becomes the device's groupId.
   */
  static RemoteDeviceInfo buildDevice(GroupInfo group) {
    RemoteDeviceInfo deviceInfo = new RemoteDeviceInfo();
    deviceInfo.alias = ManagedDeviceHelper.getDeviceAlias();
    deviceInfo.description = ManagedDeviceHelper.getDeviceDescription();
    // Remote control id is sent as r<id>
    deviceInfo.remoteControlId = "r" + Settings.getInstance().getRemoteControlId();
    deviceInfo.groupId = group.id;
    return deviceInfo;
  }

  /**
   * Each call generates a new password and stores it before it is sent. AssignDeviceCallback
   * clears it on either outcome, and easy access is always requested.
   */
  static DeviceAccessSettings buildAssignRequest(RemoteDeviceInfo devInf) {
    // Use secure password
    String password = HelperFunctions.generatePassword(PasswordType.SECURE_10);
    PermanentPasswordHelper.setPermanentPassword(password);
    DeviceAccessSettings settings = new DeviceAccessSettings();
    settings.deviceId = devInf.deviceId;
    settings.currentDevicePassword = password;
    settings.easyAccessEnabled = true;
    return settings;
  }

  /**
   * Devices whose group is missing from the listing are skipped, and null means none qualified.
   * For example, devices in groups g1 (not owned) and g2 (owned) yield the g2 device.
   */
  static RemoteDeviceInfo findAssignableDevice(List<RemoteDeviceInfo> devices, GroupList groups) {
    Map<String, GroupInfo> groupMap = groups.groupsById();
    for (RemoteDeviceInfo device : devices) {
      // Take the first device whose group allows the assignment
      GroupInfo res = groupMap.get(device.groupId);
      if (res != null && res.isOwned()) {
        return device;
      }
    }

    return null;
  }
}
