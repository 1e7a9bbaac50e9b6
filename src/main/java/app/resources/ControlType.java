/*
 * Control-type presets with their integer wire codes. AccessRules turns each preset into a set of
 * permission levels. fromValue returns ControlType_Undefined for any code without a constant, for
 * example 11 or -1, exactly as it does for the explicit code 9.
 */
package app.resources;

public enum ControlType {
    ControlType_FullAccess(0),
    ControlType_ConfirmAll(1),
    ControlType_ViewAndShow(2),
    ControlType_Custom(3),
    ControlType_Presentation(4),
    ControlType_FileTransferFullAccess(5),
    ControlType_FileTransferConfirmAll(6),
    ControlType_VPNFullAccess(7),
    ControlType_VPNConfirmAll(8),
    ControlType_Undefined(9),
    ControlType_DenyAccess(10);

    private final int value;

    ControlType( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ControlType fromValue(int value) {
        for (ControlType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return ControlType_Undefined;
    }
}
