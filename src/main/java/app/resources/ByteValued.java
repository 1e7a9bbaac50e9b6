/*
 * Exposes the one-byte code each implementing enum constant carries.
 */
package app.resources;

public interface ByteValued {
    byte getValue();
}
