/*
 * Module lifecycle states driven by RemoteSupportModule.setRunState; each code is a distinct
 * single bit, 0x01 through 0x40.
 */
package app.resources;

public enum ModuleRunState {
    undefined(0x01),
    initialized(0x02),
    pending(0x04),
    started(0x08),
    stopped(0x10),
    error(0x20),
    disabled(0x40),
    ;

    private final int code;

    ModuleRunState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
