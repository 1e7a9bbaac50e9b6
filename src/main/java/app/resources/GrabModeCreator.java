/*
 * Parcelable creator that rebuilds a GrabMode from a single int code through GrabMode.fromCode. A
 * code that fromCode rejects yields null instead of an exception.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;

public final class GrabModeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGrabMode(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newGrabModeArray(i);
    }

    public GrabMode readGrabMode(Parcel parcel) {
        // The int is consumed whether or not it is valid, so the parcel position always advances
        // by one int.
        int readInt = parcel.readInt();
        GrabMode grabMode = null;
        // An IllegalArgumentException from fromCode is swallowed and null is returned, so callers
        // must handle a null GrabMode.
        try {
            grabMode = GrabMode.fromCode(readInt);
        } catch (IllegalArgumentException unused) {
        }
        return grabMode;
    }

    public GrabMode[] newGrabModeArray(int i) {
        return new GrabMode[i];
    }
}
