package app.resources;

/**
 * JSON model of one remote device; all identifiers are kept as strings exactly as received.
 */
public class RemoteDeviceInfo {
    @JsonField(name = "description")
    public String description;

    @JsonField(name = "alias")
    public String alias;

    @JsonField(name = "device_id")
    public String deviceId;

    @JsonField(name = "remotecontrol_id")
    public String remoteControlId;

    @JsonField(name = "groupid")
    public String groupId;
}
