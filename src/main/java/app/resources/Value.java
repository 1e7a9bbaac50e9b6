/*
 * Base for type-tagged payloads; isPositive is true only for a type above 0, so the type-0 EMPTY
 * constants report false.
 */
package app.resources;

public abstract class Value<S> {
    public final int type;
    public final S payload;

    Value(int type, S payload) {
        this.type = type;
        this.payload = payload;
    }

    public final boolean isPositive() {
        return type > 0;
    }
}
