package app.resources;

import java.util.List;

/**
 * Wrapper for the "devices" array; the list is null if the key is missing.
 */
public class DeviceListResponse {
    @JsonField(name = "devices")
    public List<RemoteDeviceInfo> devices;
}
