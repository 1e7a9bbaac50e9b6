/*
 * Rebuilds AddonDownloadRunnable objects from a Parcel by calling its Parcel constructor with null
 * as the second argument, and makes arrays of that type. Because it is a raw Parcelable.Creator,
 * its interface methods return Object and forward to the typed create and createArray.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingremotecontrolexternallib.addoninfo.AddonDownloadRunnable;

public final class AddonDownloadRunnableCreator implements Parcelable.Creator {
    public AddonDownloadRunnableCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return this.create(source);
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    public AddonDownloadRunnable create(Parcel source) {
        return new AddonDownloadRunnable(source, null);
    }

    public AddonDownloadRunnable[] createArray(int size) {
        return new AddonDownloadRunnable[size];
    }
}
