/*
 * String Value; EMPTY has type 0 and an empty, non-null payload.
 */
package app.resources;

public class StringValue extends Value<String> {
    public static final StringValue EMPTY = new StringValue(0, "");

    public StringValue(int type, String payload) {
        super(type, payload);
    }
}
