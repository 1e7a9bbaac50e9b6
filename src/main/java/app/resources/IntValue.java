/*
 * Immutable type-tagged int; valueOf shares type-4 instances for small values, and isFixedSize is
 * true only for type 4.
 */
package app.resources;

import android.util.SparseArray;

public class IntValue {
    // shared instances for the values 0..31
    private static final SparseArray<IntValue> cache = new SparseArray<>(32);
    public static final IntValue ZERO;
    public final int type;
    public final int value;

    public static final IntValue valueOf(int value) {
        IntValue c = cache.get(value);
        // Values outside 0 to 31 get a fresh instance on every call, still with type 4.
        return c == null ? new IntValue(4, value) : c;
    }

    static {
        for (int b = 0; b < 32; b++) {
            cache.put(b, new IntValue(4, b));
        }
        // ZERO has type 0, so ZERO.isFixedSize() is false while valueOf(0).isFixedSize() is true.
        ZERO = new IntValue(0, 0);
    }

    private IntValue(int type, int value) {
        this.type = type;
        this.value = value;
    }

    public final boolean isFixedSize() {
        return type == 4;
    }
}
