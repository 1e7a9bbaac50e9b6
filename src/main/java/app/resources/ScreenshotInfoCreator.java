package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo;

/**
 * Parcelable creator for ScreenshotInfo; the ScreenshotInfo parcel constructor reads all fields
 * from the parcel.
 */
public final class ScreenshotInfoCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createScreenshotInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newScreenshotInfoArray(size);
    }

    public ScreenshotInfo createScreenshotInfo(Parcel parcel) {
        return new ScreenshotInfo(parcel, this);
    }

    /**
     * Array elements start null; the caller fills them.
     */
    public ScreenshotInfo[] newScreenshotInfoArray(int size) {
        return new ScreenshotInfo[size];
    }
}
