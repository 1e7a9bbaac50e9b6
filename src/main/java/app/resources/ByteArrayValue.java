/*
 * Byte-array Value; EMPTY carries type 0 and a null payload.
 */
package app.resources;

public class ByteArrayValue extends Value<byte[]> {
    public static final ByteArrayValue EMPTY = new ByteArrayValue(0, null);

    public ByteArrayValue(int type, byte[] payload) {
        super(type, payload);
    }
}
