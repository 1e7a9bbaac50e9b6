/*
 * Gson model of a device's access settings. easyAccessEnabled stays false when its JSON key is
 * absent.
 */
package app.resources;

import com.google.gson.annotations.SerializedName;

public class DeviceAccessSettings {
    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("enable_easy_access")
    public boolean easyAccessEnabled = false;

    @SerializedName("current_device_password")
    public String currentDevicePassword;
}
