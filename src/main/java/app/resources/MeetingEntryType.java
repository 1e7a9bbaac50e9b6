/*
 * Names meeting entry modes with the integer codes 0 to 3.
 */
package app.resources;

public enum MeetingEntryType {
    ENTRY_UNDEFINED(0),
    ENTRY_ALL(1),
    ENTRY_ORGANIZER(2),
    ENTRY_PARTICIPANT(3);

    private final int value;

    MeetingEntryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans the four constants in order; an unknown code such as 7 falls back to ENTRY_UNDEFINED
     * rather than returning null.
     */
    public static MeetingEntryType fromValue(int value) {
        for (MeetingEntryType entryType : values()) {
            if (entryType.getValue() == value) {
                return entryType;
            }
        }
        return MeetingEntryType.ENTRY_UNDEFINED;
    }
}
