/*
 * Creator callbacks that rebuild AbsSavedState objects from a Parcel with the given class loader
 * and allocate arrays of them. Both tasks are delegated to CoordinatorLayoutAccess.
 */
package app.resources;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayoutAccess;
import android.support.v4.view.AbsSavedState;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<AbsSavedState> {
    @Override
    public AbsSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return CoordinatorLayoutAccess.createSavedState(in, loader);
    }

    @Override
    public AbsSavedState[] newArray(int size) {
        return CoordinatorLayoutAccess.newSavedStateArray(size);
    }
}
