package app.resources;

/**
 * The features a licence can grant; {@link #getValue()} is the feature's bit index in the licence
 * bit sets exchanged at login and in the licensed module types.
 */
public enum LicenseFeature {
    RS_Connection(0),
    RS_Mobile2Mobile(1),
    RS_Screen_V8(2),
    RS_Screen_V9(3),
    RS_Screen_V10(4),
    RS_Screen_V11(5),
    RS_Screen_V12(6),
    RS_Screen_V13(7),
    RS_Filetransfer(8),
    RS_Configuration_WLAN(9),
    RS_Configuration_EMAIL(10),
    RS_Configuration_FILE(11),
    RS_Apps(12),
    RS_Processes(13),
    RS_Logfiles(14),
    RS_Screenshot(15),
    RS_ScreenSharing_iOS(16);

    private final int value;

    LicenseFeature(int value) {
        this.value = value;
    }

    /**
     * @return The bit index of this feature; never negative.
     */
    public final int getValue() {
        return value;
    }
}
