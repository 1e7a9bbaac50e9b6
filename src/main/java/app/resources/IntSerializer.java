/*
 * Encodes an Integer as four little-endian bytes, and deserialize forwards to deserializeInt,
 * which reads one int when the stated length is exactly 4.
 */
package app.resources;

import java.nio.ByteBuffer;

public class IntSerializer implements Deserializer, Serializer<Integer> {
    @Override
    public Object deserialize(ByteBuffer buf, int len) {
        return deserializeInt(buf, len);
    }

    IntSerializer() {
    }

    public final byte[] serialize(Integer value) {
        return HelperFunctions.intToLittleEndianBytes(value.intValue());
    }

    public final Integer deserializeInt(ByteBuffer buf, int len) {
        Integer result = null;
        // Any other length, such as 2, logs an error and returns null without reading from the
        // buffer.
        if (len == 4) {
            result = buf.getInt();
        } else {
            Log2.error("TV_IntDeserializer", "invalid length=" + len);
        }
        return result;
    }
}
