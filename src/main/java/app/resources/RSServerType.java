/*
 * Server type codes held as bytes. The constructor narrows each int from 0x00 to 0x07 with a cast,
 * which keeps every value unchanged because all of them fit in a byte; getCode returns that byte.
 */
package app.resources;

//------------------------------------------------------------------------------
public enum RSServerType
{
    RSServerType_Unknown(0x00),
    RSServerType_RemoteSupport(0x01),
    RSServerType_MobileSDK     (0x02),
    RSServerType_Full          (0x03),
    RSServerType_QuickSupport  (0x04),
    RSServerType_Host          (0x05),
    RSServerType_Legacy        (0x06),
    RSServerType_MobileHost    (0x07);

    // ------------------------------------------------------------------------------
    private final byte code;

    // ------------------------------------------------------------------------------
    private RSServerType(final int _code)
    {
        code = (byte)_code;
    }

    // ------------------------------------------------------------------------------
    public final byte getCode()
    {
        return code;
    }
}
