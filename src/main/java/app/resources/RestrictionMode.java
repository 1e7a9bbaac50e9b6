/*
 * Two restriction modes with their integer codes. Unlike the other enums in this package, it has
 * no reverse lookup from a code.
 */
package app.resources;

public enum RestrictionMode {
    UserChoice(0),
    SessionRestriction(1);

    private final int value;

    RestrictionMode( int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
