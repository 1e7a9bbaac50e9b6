/*
 * Reverse lookup from a byte code to the enum constant whose getValue returns it, with a default
 * for codes no constant has.
 */
package app.resources;

import android.util.SparseArray;

public class ByteEnumMap<E extends Enum<E> & ByteKeyed> {
    private final SparseArray<E> values;
    private final E defaultValue;

    public ByteEnumMap(Class<E> clazz, E defaultValue) {
        this.defaultValue = defaultValue;

        E[] array = clazz.getEnumConstants();
        values = new SparseArray<>(array.length);
        for (E value : array) {
            // If two constants share a code, the one declared later wins, since put replaces the
            // earlier entry.
            values.put(value.getValue(), value);
        }
    }

    public E get(byte value) {
        return values.get(value, defaultValue);
    }
}
