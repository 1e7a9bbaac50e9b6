/*
 * Three-state answer: Yes is 0, No is 1 and Unknown is 2, unlike BoolState.
 */
package app.resources;

public enum TriState {
    Yes(0),
    No(1),
    Unknown(2);

    private final int value;

    TriState(int i) {
        value = i;
    }

    public final int getValue() {
        return value;
    }
}
