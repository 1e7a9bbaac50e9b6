/*
 * Lists the password kinds generatePassword handles, each paired with a fixed integer code.
 */
package app.resources;

public enum PasswordType {
    NORMAL(0),
    SECURE_6(1),
    SECURE_10(2),
    DISABLED(3),
    SECURE_8(4);

    private final int code;

    PasswordType(int code) {
        this.code = code;
    }
}
