package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

/**
 * Parcelable creator that rebuilds a TVFile through its Parcel constructor, passing null as the
 * second argument.
 */
public final class TVFileCreator implements Parcelable.Creator<TVFile>
{
    @Override
    public TVFile createFromParcel(Parcel in) {
        return new TVFile(in, null);
    }

    @Override
    public TVFile[] newArray(int size) {
        return new TVFile[size];
    }
}
