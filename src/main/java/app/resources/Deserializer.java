/*
 * Reads one T from a buffer, given its encoded length in bytes.
 */
package app.resources;

import java.nio.ByteBuffer;

public interface Deserializer<T> {
    T deserialize(ByteBuffer buf, int len);
}
