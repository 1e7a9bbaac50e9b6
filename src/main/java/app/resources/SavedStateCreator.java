package app.resources;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;

/**
 * Parcel creator for CoordinatorLayout saved state, passing the class loader so nested states can
 * be restored.
 */
public final class SavedStateCreator implements ParcelCreatorCallbacks {
    @Override
    public CoordinatorLayout.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new CoordinatorLayout.SavedState(in, loader);
    }

    @Override
    public CoordinatorLayout.SavedState[] newArray(int size) {
        return new CoordinatorLayout.SavedState[size];
    }
}
