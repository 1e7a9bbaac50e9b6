package android.support.design.widget;

import android.os.Parcel;
import android.support.v4.view.AbsSavedState;
import android.support.v4.view.WindowInsetsCompat;

/**
 * Reaches CoordinatorLayout's package-private hooks for the app's copies of its listeners
 * (app.resources.CoordinatorInsetsListener, CoordinatorPreDrawListener) and its protected saved
 * state (for app.resources.SavedStateCreator).
 */
public final class CoordinatorLayoutAccess {

    private CoordinatorLayoutAccess() {
    }

    /** Stores the insets on the layout, hands them to the children's behaviours and returns them. */
    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }

    /** Reads a CoordinatorLayout saved state, restoring nested states with the given class loader. */
    public static AbsSavedState createSavedState(Parcel in, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(in, loader);
    }

    public static AbsSavedState[] newSavedStateArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }

    /** Lets the children's behaviours react to dependency changes before the next draw. */
    public static void dispatchPreDraw(CoordinatorLayout layout) {
        layout.onChildViewsChanged(CoordinatorLayout.EVENT_PRE_DRAW);
    }
}
