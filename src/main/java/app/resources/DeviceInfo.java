package app.resources;

/**
 * One fact about this device that the session sends to the supporter at setup (RSCmdDeviceInfo):
 * a key and its value as text.
 */
public final class DeviceInfo {

    private final String key;
    private final String value;

    public DeviceInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
