/*
 * Immutable type-tagged long; ZERO has type 0, and no instances are cached.
 */
package app.resources;

public class LongValue {
    public static final LongValue ZERO = new LongValue(0, 0);
    public final int type;
    public final long value;

    public LongValue(int type, long value) {
        this.type = type;
        this.value = value;
    }
}
