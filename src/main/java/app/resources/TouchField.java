/*
 * Touch event field keys with byte codes 0 to 5, from ID through Delay.
 */
package app.resources;

public enum TouchField implements ByteValued {
    ID(0),
    X(1),
    Y(2),
    Phase(3),
    Flags(4),
    Delay(5);

    private final byte value;

    TouchField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
