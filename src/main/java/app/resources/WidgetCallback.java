/*
 * Callback a TvWidget invokes on dismissal and when it is hidden.
 */
package app.resources;

public interface WidgetCallback {
    void onDismissed();

    void onVisibilityChanged(boolean visible);
}
