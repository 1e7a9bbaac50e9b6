/*
 * Pairs a tappable rectangle with the ClickTarget it triggers; the Rect is stored by reference,
 * not copied.
 */
package app.resources;

import android.graphics.Rect;

class HitRegion {
    private final Rect bounds;

    private final ClickTarget action;

    public HitRegion(Rect bounds, ClickTarget action) {
        this.bounds = bounds;
        this.action = action;
    }

    public Rect getBounds() {
        return bounds;
    }

    public ClickTarget getAction() {
        return action;
    }

}
