/*
 * Maps each permission kind to a fixed int and back. Constants are built in declaration order, and
 * each constructor writes the shared SwigNext.next counter, so NumPermissions, which has no
 * explicit number, gets one more than the previous constant (19).
 */
package com.ixnevan.teamviewerlib.swig.tvhelper;

public enum Permissions {
    FixedPassword(0),
    CQSPassword(1),
    DynamicPassword(2),
    ControlPassword(3),
    LoginToken(4),
    ReconnectToken(5),
    WindowsAuthentication(6),
    PublicKeyAuthentication(7),
    NearBy(8),
    TVMeetingPasswordAuthentication(9),
    TVMeetingSimplified(10),
    InstantSupportSmartAccess(11),
    InstantSupportSRP(12),
    RemoteSupportSmartAccess(13),
    RemoteSupportSRP(14),
    SmartAccess(15),
    RemoteManagedDeviceAssignment(16),
    BlizzMeetingPasswordAuthentication(17),
    BlizzMeetingSimplified(18),
    NumPermissions;

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    public static Permissions swigToEnum(int value) {
        Permissions[] constants = Permissions.class.getEnumConstants();
        Permissions result = null;
        // Values 0 to 19 equal the ordinals, so swigToEnum(5) returns constants[5] directly; any
        // other value falls back to a linear scan, and one matching no constant, such as 20 or -1,
        // throws IllegalArgumentException.
        if ((value < constants.length) && (value >= 0) && (constants[value].swigValue == value))
            result = constants[value];
        else
            for (int i = 0; i < constants.length; ) {
                if (constants[i].swigValue == value) {
                    result = constants[i];
                    break;
                }
                i++;
            }
        if (result == null) {
            throw new IllegalArgumentException("No enum " + Permissions.class + " with value " + value);
        }
        return result;
    }

    // Without an explicit value, a constant takes the value following the previous one.
    Permissions() {
        this.swigValue = SwigNext.next++;
    }

    Permissions(int swigValue) {
        this.swigValue = swigValue;
        SwigNext.next = swigValue + 1;
    }

    Permissions(Permissions permissions) {
        this.swigValue = permissions.swigValue;
        SwigNext.next = this.swigValue + 1;
    }
}
