/*
 * Forwards each pre-draw pass to the owner's onElevationChanged and returns true so drawing
 * proceeds.
 */
package app.resources;

import android.view.ViewTreeObserver;

class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FloatingButtonBase owner;

    PreDrawListener(FloatingButtonBase ftb) {
        this.owner = ftb;
    }

    @Override
    public boolean onPreDraw() {
        this.owner.onElevationChanged();
        return true;
    }
}
