package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

/**
 * Parcelable creator for ScreenshotInfo2; the ScreenshotInfo2 parcel constructor reads all fields
 * from the parcel.
 */
public final class ScreenshotInfo2Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createScreenshotInfo2(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newScreenshotInfo2Array(size);
    }

    public ScreenshotInfo2 createScreenshotInfo2(Parcel parcel) {
        return new ScreenshotInfo2(parcel);
    }

    /**
     * Array elements start null; the caller fills them.
     */
    public ScreenshotInfo2[] newScreenshotInfo2Array(int size) {
        return new ScreenshotInfo2[size];
    }
}
