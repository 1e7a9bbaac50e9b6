/*
 * Scales pixel sizes down for densities above 160, using a ratio over 16.
 */
package app.resources;

public class ScaleRatio {

    public final int numerator;

    public final int denominator;

    public static ScaleRatio fromDensity(float density) {
        int numerator, denominator;
        if (density <= 160) {
            numerator = denominator = 1;
        } else {
            // E.g. density 320 gives 8/16, so scale(100) is 50; 480 gives 5/16, and scale(100) is
            // 31 after truncation.
            numerator = Math.round(160f * 16 / density);
            denominator = 16;
        }
        
        return new ScaleRatio(numerator, denominator);
    }

    private ScaleRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int scale(int size) {
        return numerator * size/denominator;
    }
}
