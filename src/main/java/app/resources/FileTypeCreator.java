package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

/**
 * Rebuilds a TVFile.FileType from a Parcel by reading an int and using it as an index into
 * values(). The writer must have stored the constant's ordinal. A value outside that range throws
 * ArrayIndexOutOfBoundsException, and reordering the enum changes how stored ints map to
 * constants.
 */
public final class FileTypeCreator implements Parcelable.Creator<TVFile.FileType>
{
    @Override
    public TVFile.FileType createFromParcel(Parcel in) {
        return TVFile.FileType.values()[in.readInt()];
    }

    @Override
    public TVFile.FileType[] newArray(int size) {
        return new TVFile.FileType[size];
    }
}
