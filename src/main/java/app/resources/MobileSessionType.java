package app.resources;

/**
 * Kinds of remote support connection a partner can announce in its supported connection types
 * (read by {@link SupportedConnectionTypes}); the value is the bit index in that set. A connection
 * from a mobile supporter to this mobile device needs its own licence feature
 * (LicenseFeature.RS_Mobile2Mobile) instead of the ordinary connection feature.
 */
public enum MobileSessionType {
    /** Supporter on a desktop or web client. */
    Default(0),
    /** Supporter on a mobile device. */
    MobileToMobile(1);

    private final int value;

    MobileSessionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
