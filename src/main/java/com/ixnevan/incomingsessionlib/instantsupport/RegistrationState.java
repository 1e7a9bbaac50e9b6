package com.ixnevan.incomingsessionlib.instantsupport;

/**
 * Outcome of a registration or unregistration for instant support, as the native core reports it
 * by number.
 */
public enum RegistrationState {
    /** A number the core did not define. */
    Unknown(-1),
    Succeeded(0),
    Failed(1),
    /** The device was already (un)registered; nothing changed. */
    AlreadyDone(2),
    /** The core gave up waiting for the server. */
    TimedOut(3);

    private final int code;

    RegistrationState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * @return The state with this native number, or {@link #Unknown}.
     */
    public static RegistrationState fromCode(int code) {
        for (RegistrationState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return Unknown;
    }
}
