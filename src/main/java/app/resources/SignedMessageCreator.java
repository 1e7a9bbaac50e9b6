package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

/**
 * Parcelable creator for SignedMessage; the SignedMessage parcel constructor reads all fields from
 * the parcel.
 */
public final class SignedMessageCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createSignedMessage(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newSignedMessageArray(size);
    }

    public SignedMessage createSignedMessage(Parcel parcel) {
        return new SignedMessage(parcel);
    }

    /**
     * Array elements start null; the caller fills them.
     */
    public SignedMessage[] newSignedMessageArray(int size) {
        return new SignedMessage[size];
    }
}
