/*
 * Hierarchy-change listener for a CoordinatorLayout that forwards child add and remove events to
 * the listener the layout itself holds, reached through CoordinatorHierarchyAccess. On removal it
 * first runs the layout's own removal dispatch and then forwards the event.
 */
package app.resources;

import android.support.design.widget.CoordinatorHierarchyAccess;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

public class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener
{

    final CoordinatorLayout layout;

     public CoordinatorHierarchyListener (CoordinatorLayout cl) {
        layout = cl;
     }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // When the layout has no hierarchy listener, an added child is not reported anywhere.
        if (CoordinatorHierarchyAccess.getHierarchyListener(layout) != null) {
            CoordinatorHierarchyAccess.getHierarchyListener(layout).onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(final View parent, View child) {
        // Runs before forwarding, so the layout has processed the removal before any outside
        // listener sees it.
        CoordinatorHierarchyAccess.dispatchViewRemoved(layout);

        if (CoordinatorHierarchyAccess.getHierarchyListener(layout) != null) {
            CoordinatorHierarchyAccess.getHierarchyListener(layout).onChildViewRemoved(parent, child);
        }
    }
}
