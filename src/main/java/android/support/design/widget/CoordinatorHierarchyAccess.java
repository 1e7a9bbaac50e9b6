package android.support.design.widget;

import android.view.ViewGroup;

/**
 * Reaches CoordinatorLayout's package-private hierarchy hooks for the app's copy of its hierarchy
 * change listener (app.resources.CoordinatorHierarchyListener).
 */
public final class CoordinatorHierarchyAccess {

    private CoordinatorHierarchyAccess() {
    }

    /** The listener that was set on the layout from outside, or null. */
    public static ViewGroup.OnHierarchyChangeListener getHierarchyListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }

    /** Lets the children's behaviours react to a removed child view. */
    public static void dispatchViewRemoved(CoordinatorLayout layout) {
        layout.onChildViewsChanged(CoordinatorLayout.EVENT_VIEW_REMOVED);
    }
}
