/*
 * Encodes a Long as eight little-endian bytes, and deserialize forwards to deserializeLong, which
 * reads one long when the stated length is exactly 8.
 */
package app.resources;

import java.nio.ByteBuffer;

public class LongSerializer implements Deserializer, Serializer<Long> {
    @Override
    public Object deserialize(ByteBuffer buf, int len) {
        return deserializeLong(buf, len);
    }

    LongSerializer() {
    }

    public final byte[] serialize(Long value) {
        return HelperFunctions.longToLittleEndianBytes(value.longValue());
    }

    public final Long deserializeLong(ByteBuffer buf, int len) {
        Long result = null;
        // Any other length, such as 4, logs an error and returns null without reading from the
        // buffer.
        if (len == 8) {
            result = buf.getLong();
        } else {
            Log2.error("TV_LongDeserializer", "invalid length=" + len);
        }
        return result;
    }

}
