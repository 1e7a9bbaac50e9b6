/*
 * Three install states, each stored as a one-byte code from 0 to 2.
 */
package app.resources;

public enum InstallState {
    System(0), Installed(1), Unknown(2);

    private final byte code;

    InstallState(int code) {
        this.code = (byte) code;
    }

    public final byte getCode() {
        return code;
    }
}
