/*
 * Single-member field key enum; EventValue maps to byte code 1 via ByteValued.
 */
package app.resources;

public enum EventField implements ByteValued {
    EventValue(1);

    private final byte value;

    EventField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
