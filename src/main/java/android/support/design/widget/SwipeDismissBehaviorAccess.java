package android.support.design.widget;

import android.support.v4.widget.ViewDragHelper;

/**
 * Reads SwipeDismissBehavior's package-private drag state for the app's copy of its drag callback
 * (app.resources.SwipeDismissCallback and DismissSettleRunnable).
 */
public final class SwipeDismissBehaviorAccess {

    private SwipeDismissBehaviorAccess() {
    }

    public static ViewDragHelper getViewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static SwipeDismissBehavior.OnDismissListener getListener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }

    /** One of SWIPE_DIRECTION_START_TO_END, SWIPE_DIRECTION_END_TO_START or SWIPE_DIRECTION_ANY. */
    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }

    /** Fraction of the view's width that a slow drag must reach to dismiss. */
    public static float getDragDismissThreshold(SwipeDismissBehavior<?> behavior) {
        return behavior.dragDismissThreshold;
    }

    /** Fraction of the width at which the view starts to fade. */
    public static float getAlphaStartSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaStartSwipeDistance;
    }

    /** Fraction of the width at which the view is fully faded. */
    public static float getAlphaEndSwipeDistance(SwipeDismissBehavior<?> behavior) {
        return behavior.alphaEndSwipeDistance;
    }

    /** Where value lies between start and end, as a fraction from 0 to 1. */
    public static float fraction(float start, float end, float value) {
        return SwipeDismissBehavior.fraction(start, end, value);
    }
}
