package app.resources;

import android.support.design.widget.SwipeDismissBehavior;
import android.support.design.widget.SwipeDismissBehaviorAccess;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * Drives a released view's settle animation one frame at a time; once it has settled off screen,
 * the behaviour's listener is told that the view was dismissed.
 */
class DismissSettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    DismissSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        ViewDragHelper dragHelper = SwipeDismissBehaviorAccess.getViewDragHelper(behavior);
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss) {
            SwipeDismissBehavior.OnDismissListener listener = SwipeDismissBehaviorAccess.getListener(behavior);
            if (listener != null) {
                listener.onDismiss(view);
            }
        }
    }
}
