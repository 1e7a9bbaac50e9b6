/*
 * Lets an overlay view be told that it has been detached.
 */
package app.resources;

public interface OverlayViewCallback {
    void onDetached();
}
