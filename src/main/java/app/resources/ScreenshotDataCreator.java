package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData;

/**
 * Parcelable creator for ScreenshotData; all field reading is left to the ScreenshotData parcel
 * constructor.
 */
public final class ScreenshotDataCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createScreenshotData(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newScreenshotDataArray(size);
    }

    public ScreenshotData createScreenshotData(Parcel parcel) {
        return new ScreenshotData(parcel);
    }

    /**
     * Array elements start null; the caller fills them.
     */
    public ScreenshotData[] newScreenshotDataArray(int size) {
        return new ScreenshotData[size];
    }
}
