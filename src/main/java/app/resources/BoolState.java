/*
 * Three-state boolean with integer codes; fromValue maps a code back to its constant.
 */
package app.resources;

public enum BoolState {
    UNKNOWN(0),
    TRUE(1),
    FALSE(2);

    private final int value;

    BoolState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * Scans all three constants; an unmatched code such as 7 yields UNKNOWN, never null.
     */
    public static BoolState fromValue(int value) {
        for (BoolState state : values()) {
            if (state.getValue() == value) {
                return state;
            }
        }
        return UNKNOWN;
    }
}
