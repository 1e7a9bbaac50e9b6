package app.resources;

/**
 * The kind of a connection, written as a number into the session info and the statistics.
 */
public enum SessionType {
    Invalid(0),
    RemoteControl_Active(1),
    FileTransfer_Active(2),
    RemoteSupport(3),
    InstantSupport(4);

    private final int value;

    SessionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
