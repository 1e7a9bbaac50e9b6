/*
 * Gson model of a JSON object whose devices array holds RemoteDeviceInfo entries.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListResponse {
    @SerializedName("devices")
    public List<RemoteDeviceInfo> devices;
}
