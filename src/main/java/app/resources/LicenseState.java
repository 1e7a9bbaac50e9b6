/*
 * License states with integer codes; the manager stores one per module type.
 */
package app.resources;

public enum LicenseState {
    Unknown(0), NoValidLicense(1);

    private final int code;

    LicenseState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
