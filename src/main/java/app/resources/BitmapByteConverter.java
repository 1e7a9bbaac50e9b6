/*
 * Packs a Bitmap's pixels into R, G, B, A bytes using a caller-chosen row stride, and rounds sizes
 * up to a multiple of 32.
 */
package app.resources;

import android.graphics.Bitmap;

public class BitmapByteConverter {

    public static void copyBitmapToBytes(byte[] outBytes, int rowBytes, Bitmap bitmap) {
        // rowBytes is read as a stride of 4-byte pixels and must cover the width; with rowBytes
        // 448 and width 100, each row holds 112 pixels and the last 12 stay zero.
        final int rowPixels = rowBytes / 4;
        final int numPixels = rowPixels * bitmap.getHeight();
        final int[] tempPixels = new int[numPixels];

        bitmap.getPixels(tempPixels, 0, rowPixels, 0, 0, bitmap.getWidth(), bitmap.getHeight());

        packPixels(outBytes, tempPixels);
    }

    // Writes each ARGB pixel as the byte sequence R, G, B, A.
    private static void packPixels(byte[] outBytes, int[] pixels) {
        int offset = 0;

        for (int i = 0; i < pixels.length; ++i) {
            final int p = pixels[i];

            outBytes[offset++] = (byte)((p & 0x00ff0000) >> 16);
            outBytes[offset++] = (byte)((p & 0x0000ff00) >>  8);
            outBytes[offset++] = (byte)((p & 0x000000ff) >>  0);
            outBytes[offset++] = (byte)((p & 0xff000000) >> 24);
        }
    }

    public static int roundUpTo32(int i) {
        // E.g. 100 becomes 128, while an exact multiple such as 96 stays unchanged.
        return (i + 31) & ~0x1F;
    }

}
