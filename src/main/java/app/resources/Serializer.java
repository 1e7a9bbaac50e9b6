/*
 * Turns a T into its encoded byte array.
 */
package app.resources;

public interface Serializer<T> {
    byte[] serialize(T t);
}
