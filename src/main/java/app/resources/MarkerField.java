/*
 * Marker coordinate field keys: MarkerX is byte code 0 and MarkerY is 1.
 */
package app.resources;

public enum MarkerField implements ByteValued {
    MarkerX(0),
    MarkerY(1);

    private final byte value;

    MarkerField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
