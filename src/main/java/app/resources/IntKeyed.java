/*
 * Supplies the int code IntEnumMap uses as each constant's lookup key.
 */
package app.resources;

public interface IntKeyed {
    int getValue();
}
