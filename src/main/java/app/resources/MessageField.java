/*
 * Message field keys: MessageNumber is byte code 1 and MessageText is 2; no constant uses 0.
 */
package app.resources;

public enum MessageField implements ByteValued {
    MessageNumber(1),
    MessageText(2);

    private final byte value;

    MessageField(int value) {
        this.value = (byte) value;
    }

    @Override
    public final byte getValue() {
        return value;
    }
}
