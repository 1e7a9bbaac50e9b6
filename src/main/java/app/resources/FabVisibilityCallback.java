/*
 * Callbacks for a button being shown or hidden; both do nothing by default.
 */
package app.resources;

import android.support.design.widget.FloatingActionButton;

public abstract class FabVisibilityCallback {
    public void onShown(FloatingActionButton fab) {
    }

    public void onHidden(FloatingActionButton fab) {
    }
}
