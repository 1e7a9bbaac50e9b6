/*
 * Numbers the fields of an authentication exchange; each constant holds the one-byte id that
 * getValue hands to callers through ByteValued. The ids run 0 to 28 with no gaps.
 */
package app.resources;

public enum AuthFields implements ByteValued {
    Challenge(0),
    Response(1),
    Authenticated(2),
    Retries(3),
    IncomingDenied(4),
    BlockDuration(5),
    WinLogin(6),
    WinDomain(7),
    WinPassword(8),
    Restarting(9),
    WinLoginAllowed(10),
    VistaLimitedQS(11),
    LimitAccess(12),
    ControlPassword(13),
    RetryReason(14),
    Restarting_Failed(15),
    MaxRetry(16),
    WaitForOnlineNotification(17),
    LoginTokenResponse(18),
    SRP_ClientData(19),
    SRP_ServerChallenge(20),
    SRP_Salt(21),
    SRP_ClientSecret(22),
    StartSRPAuth(23),
    StartSRPAuth_Identifier(24),
    SupportedAuthenticationMethods(25),
    SelectedAuthenticationMethod(26),
    AuthPayload(27),
    Abort(28);

    private final byte _id;

    /**
     * creates en Enum with id
     *
     * @param id
     */
    AuthFields(int id) {
        // The cast keeps only the low eight bits, so an id must stay within 0..127; 200 would turn
        // into -56.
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
