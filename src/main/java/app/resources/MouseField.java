/*
 * Mouse event field keys with byte codes 0 to 3, from Buttons through Wheel.
 */
package app.resources;

public enum MouseField implements ByteValued {
    Buttons(0),
    X(1),
    Y(2),
    Wheel(3);

    private final byte value;

    MouseField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
