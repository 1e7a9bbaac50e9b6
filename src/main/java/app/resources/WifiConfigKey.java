/*
 * Integer codes in three ranges: 0x00 to 0x04, 0x14 to 0x17 and 0x65 to 0x69. Implementing
 * CodeHolder lets it serve as a RemoteSupportModule feature type.
 */
package app.resources;

public enum WifiConfigKey implements CodeHolder {
    MWC_NONE(0x00000000),
    MWC_SSID(0x00000001),
    MWC_ENCRYPTION_TYPE(0x00000002),
    MWC_PASSWORD(0x00000003),
    MWC_IDENTIFIER(0x00000004),
    MWC_ANY(0x00000014),
    MWC_OPEN(0x00000015),
    MWC_WEP(0x00000016),
    MWC_WPA_WPA2_PSK(0x00000017),
    MWC_GET_WIFI_CONFIGURATIONS(0x00000065),
    MWC_ADD_WIFI_CONFIGURATION(0x00000066),
    MWC_CHANGE_WIFI_CONFIGURATION(0x00000067),
    MWC_REMOVE_WIFI_CONFIGURATION(0x00000068),
    MWC_MONITOR_CONFIGURATIONS(0x00000069),
    ;

    private final int code;

    WifiConfigKey(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
