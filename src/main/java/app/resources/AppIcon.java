package app.resources;

/**
 * An app's icon as PNG bytes, with the size of the bitmap they encode.
 */
class AppIcon {
    public final int width;
    public final int height;
    public final byte[] data;

    AppIcon(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
