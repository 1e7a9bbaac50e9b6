/*
 * Reports button bar support and builds a bar of a given width.
 */
package app.resources;

public interface VirtualButtonBarProvider2 {

    boolean isSupported();

    VirtualButtonBar createBar(int width);

}
