package app.resources;

/**
 * Access control field ids start at 0, unlike most field sets here, which start at 1.
 */
public enum AccessControlFields implements ByteValued {
    AccessControlType(0),
    FileTransferAccess(1),
    RemoteControlAccess(2),
    DisableRemoteInput(3),
    ChangeDirAllowed(4),
    ControlRemoteTV(5),
    AllowVPN(6),
    AllowPartnerViewDesktop(7),
    ShareMyFiles(8),
    ShareFilesWithMe(9),
    PrintOnMyPrinters(10),
    PrintOnRemotePrinters(11);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    AccessControlFields(int id) {
        // All ids from 0 to 11 fit in one byte without sign change.
        _id = (byte) id;
    }

    /**
     * returns the id value
     *
     * @return Id
     */
    @Override
    public final byte getValue() {
        return _id;
    }
}
