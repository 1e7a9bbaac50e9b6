/*
 * Supplies the byte code ByteEnumMap uses as each constant's lookup key.
 */
package app.resources;

public interface ByteKeyed {
    byte getValue();
}
