package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;

/**
 * Parcelable creator for ScreenshotData2; reading fields is delegated to its parcel constructor,
 * as the proxy's reply does.
 */
public final class ScreenshotData2Creator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createScreenshotData2(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newScreenshotData2Array(size);
    }

    public ScreenshotData2 createScreenshotData2(Parcel parcel) {
        return new ScreenshotData2(parcel);
    }

    /**
     * Array elements start null; the caller fills them.
     */
    public ScreenshotData2[] newScreenshotData2Array(int size) {
        return new ScreenshotData2[size];
    }
}
