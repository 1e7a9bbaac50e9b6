/*
 * Immutable pair of pixel width and height, printed like [640x480]; EMPTY is the shared 0 by 0
 * value.
 */
package app.resources;

public class ImageSize {
    public static final ImageSize EMPTY = new ImageSize(0, 0);

    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "]";
    }
}
