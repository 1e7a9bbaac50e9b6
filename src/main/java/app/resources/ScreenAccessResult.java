/*
 * Why screen access failed; getDenialReason reports it only in the error run state and returns
 * Unknown, code 0, otherwise.
 */
package app.resources;

public enum ScreenAccessResult {
    Unknown(0x00),
    DeniedByUser(0x01),
    ScreenGrabbingFailed(0x02),
    DeniedByAccessControl(0x03),
    ;

    private final int code;

    ScreenAccessResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
