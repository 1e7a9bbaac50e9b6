package app.resources;

/**
 * JSON model for a device's access settings; easy access defaults to off when the key is absent.
 */
public class DeviceAccessSettings {
    @JsonField(name = "device_id")
    public String deviceId;

    @JsonField(name = "enable_easy_access")
    public boolean easyAccessEnabled = false;

    @JsonField(name = "current_device_password")
    public String currentDevicePassword;
}
