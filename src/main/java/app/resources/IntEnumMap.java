/*
 * Reverse lookup from an int code to the enum constant whose getValue returns it, with a default
 * for codes no constant has.
 */
package app.resources;

import android.util.SparseArray;

public class IntEnumMap<E extends Enum<E> & IntKeyed> {
    private final SparseArray<E> values;
    private final E defaultValue;

    public IntEnumMap(Class<E> clazz, E defaultValue) {
        this.defaultValue = defaultValue;

        E[] array = clazz.getEnumConstants();
        values = new SparseArray<>(array.length);
        for (E value : array) {
            // If two constants share a code, the one declared later wins, since put replaces the
            // earlier entry.
            values.put(value.getValue(), value);
        }
    }

    public E get(int value) {
        return values.get(value, defaultValue);
    }
}
