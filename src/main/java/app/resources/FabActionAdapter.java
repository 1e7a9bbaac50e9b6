package app.resources;

import android.support.design.widget.FloatingActionButton;

/**
 * Maps session start and stop onto shown and hidden callbacks for a single floating action button.
 */
public class FabActionAdapter implements SessionLifecycle {
    final FloatingActionButton button;
    final FabVisibilityCallback delegate;

    /**
     * Both references are held for the adapter's lifetime and passed unchanged to each callback.
     */
    public FabActionAdapter(FloatingActionButton floatingActionButton, FabVisibilityCallback fabVisibilityCallback) {
        this.button = floatingActionButton;
        this.delegate = fabVisibilityCallback;
    }

    @Override
    public void start() {
        this.delegate.onShown(this.button);
    }

    @Override
    public void stop() {
        this.delegate.onHidden(this.button);
    }
}
