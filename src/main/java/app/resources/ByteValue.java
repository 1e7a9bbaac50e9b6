/*
 * Immutable type-tagged byte; valueOf hands out shared type-1 instances for small values, while
 * ZERO is a separate type-0 instance.
 */
package app.resources;

import android.util.SparseArray;

public class ByteValue {
    // shared instances for the values 0..15
    private static final SparseArray<ByteValue> cache = new SparseArray<>(16);
    public static final ByteValue ZERO;
    public final int type;
    public final byte value;

    public static final ByteValue valueOf(byte value) {
        ByteValue c = cache.get(value);
        // Negative bytes and 16 or more allocate a new type-1 instance per call, so identity
        // comparison holds only for 0 to 15.
        return c == null ? new ByteValue(1, value) : c;
    }

    static {
        for (int b = 0; b < 16; b++) {
            cache.put(b, new ByteValue(1, (byte) b));
        }
        // ZERO has type 0 and is not the cached valueOf((byte) 0), which has type 1.
        ZERO = new ByteValue(0, (byte) 0);
    }

    private ByteValue(int type, byte value) {
        this.type = type;
        this.value = value;
    }
}
