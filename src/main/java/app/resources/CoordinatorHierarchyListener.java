package app.resources;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards hierarchy changes to the layout's own listener; removals also let the layout recompute
 * its child views first.
 */
public class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{

    final CoordinatorLayout layout;

     public CoordinatorHierarchyListener (CoordinatorLayout cl) {
        layout = cl;
     }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (layout.mOnHierarchyChangeListener != null) {
            layout.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(final View parent, View child) {
        // Done before forwarding so the outer listener sees the updated layout.
        layout.onChildViewsChanged(2);

        if (layout.mOnHierarchyChangeListener != null) {
            layout.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
