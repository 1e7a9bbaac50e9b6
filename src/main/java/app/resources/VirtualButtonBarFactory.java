/*
 * Holds one static provider that decides whether a button bar is supported and builds it; with no
 * provider set, isAvailable returns false and create returns null, each logging an error.
 */
package app.resources;

public class VirtualButtonBarFactory {
    private static VirtualButtonBarProvider2 factory = null;

    public static void setFactory(VirtualButtonBarProvider2 fact) {
        factory = fact;
    }

    public static boolean isAvailable() {
        if (factory != null) {
            return factory.isSupported();
        }

        Log2.error("VirtualButtonBarFactory", "no factory!");
        return false;
    }

    public static VirtualButtonBar create(int width) {
        if (factory != null) {
            return factory.createBar(width);
        }

        Log2.error("VirtualButtonBarFactory", "no factory!");
        return null;
    }
}
