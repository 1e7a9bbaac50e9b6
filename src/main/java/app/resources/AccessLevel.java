/*
 * Three access levels with their integer wire codes. fromValue maps any unknown code to Denied, so
 * for example 7 reads back as Denied.
 */
package app.resources;

public enum AccessLevel {
    Allowed(0),
    AfterConfirmation(1),
    Denied(2);

    private final int value;

    AccessLevel( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AccessLevel fromValue(int value) {
        for (AccessLevel level : values()) {
            if (level.getValue() == value) {
                return level;
            }
        }
        return Denied;
    }
}
