package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

/**
 * Rebuilds a TVFile.Source from a Parcel by using the stored int as an index into values(). The
 * writer must store the ordinal, and an out-of-range value throws ArrayIndexOutOfBoundsException.
 */
public final class SourceCreator implements Parcelable.Creator<TVFile.Source>
{
    @Override
    public TVFile.Source createFromParcel(Parcel in) {
        return TVFile.Source.values()[in.readInt()];
    }

    @Override
    public TVFile.Source[] newArray(int size) {
        return new TVFile.Source[size];
    }
}
