package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Rebuilds a PointerAction from its ordinal in the parcel.
 */
public final class PointerActionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createPointerAction(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newPointerActionArray(size);
    }

    /**
     * The int is used as an ordinal, so constant order must match the writer; an out-of-range
     * value throws ArrayIndexOutOfBoundsException.
     */
    public PointerAction createPointerAction(Parcel parcel) {
        return PointerAction.values()[parcel.readInt()];
    }

    public PointerAction[] newPointerActionArray(int size) {
        return new PointerAction[size];
    }
}
