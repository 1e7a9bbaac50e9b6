/*
 * Single-member field key enum; Data maps to byte code 1 via ByteValued.
 */
package app.resources;

public enum DataField implements ByteValued {
    Data(1);

    private final byte value;

    DataField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
