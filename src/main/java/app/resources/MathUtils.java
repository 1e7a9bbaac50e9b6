/*
 * Clamps ints or floats into an inclusive range.
 */
package app.resources;

public class MathUtils {
    /**
     * min is checked first, so if min exceeds max, clamp(5, 10, 0) returns 10.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    /**
     * A NaN value fails both comparisons and comes back unchanged.
     */
    static float clamp(float value, float min, float max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }
}
