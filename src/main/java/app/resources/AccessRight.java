/*
 * Lists access-right kinds, each tied to a fixed byte code that getValue returns through
 * ByteValued.
 */
package app.resources;

public enum AccessRight implements ByteValued {
    AccessControlType(0),
    FileTransferAccess(1),
    RemoteControlAccess(2),
    DisableRemoteInput(3),
    ChangeDirAllowed(4),
    ControlRemoteTV(5),
    AllowVPN(6),
    AllowPartnerViewDesktop(7),
    ShareMyFiles(8),
    ShareFilesWithMe(9);

    private final byte value;

    AccessRight(int value) {
        // Codes 0 to 9 fit in a byte, so the cast keeps them unchanged.
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
