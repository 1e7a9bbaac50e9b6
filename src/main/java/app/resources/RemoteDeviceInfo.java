/*
 * Gson model of one device entry. groupId can be used as a key into the map built by
 * GroupList.groupsById.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class RemoteDeviceInfo {
    @SerializedName("description")
    public String description;

    @SerializedName("alias")
    public String alias;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("remotecontrol_id")
    public String remoteControlId;

    @SerializedName("groupid")
    public String groupId;
}
