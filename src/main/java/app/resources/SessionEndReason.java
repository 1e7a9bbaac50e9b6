/*
 * Session end reasons with codes 0 to 8, written into teardown commands.
 */
package app.resources;

public enum SessionEndReason {
    Unknown(0),
    Confirmed(1),
    ByUser(2),
    UserLogoff(3),
    Timeout(4),
    ErrorNetwork(5),
    ErrorState(6),
    ErrorSecurity(7),
    LicenseRequired(8),
    ;

    private final int code;

    /**
     * Indexed by code, so every code must lie between zero and the number of constants minus one;
     * here codes 0 to 8 fill the nine slots.
     */
    static final SessionEndReason[] codeLookup = new SessionEndReason[SessionEndReason.values().length];

    static {
        for (SessionEndReason reason : SessionEndReason.values()) {
            codeLookup[reason.code] = reason;
        }
    }

    SessionEndReason(int code) {
        this.code = (short) code;
    }

    public int getCode() {
        return code;
    }
}
