package com.ixnevan.incomingsessionlib.instantsupport;

/**
 * Errors of the instant support service, as the native core reports them by number.
 */
public enum InstantSupportErrorCode {
    /** A number the core did not define. */
    Unknown(-1),
    None(0),
    /** The server could not be reached. */
    NoConnection(1),
    /** The session code or its credentials were not accepted. */
    InvalidSession(2),
    /** The session code is no longer valid. */
    SessionExpired(3),
    /** The partner's licence does not cover instant support. */
    LicenseRequired(4),
    /** More instant-support sessions than the licence allows. */
    TooManySessions(5),
    /** Any other failure of the server. */
    ServerError(6);

    private final int code;

    InstantSupportErrorCode(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }

    /**
     * @return The error with this native number, or {@link #Unknown}.
     */
    public static InstantSupportErrorCode fromCode(int code) {
        for (InstantSupportErrorCode error : values()) {
            if (error.code == code) {
                return error;
            }
        }
        return Unknown;
    }
}
