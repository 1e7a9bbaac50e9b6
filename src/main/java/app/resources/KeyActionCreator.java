package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.incomingrcsharedlib.communication.KeyAction;

/**
 * Rebuilds a KeyAction by matching the parcelled code against each constant's code.
 */
public final class KeyActionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return createKeyAction(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newKeyActionArray(size);
    }

    /**
     * Linear scan over all constants; a code matching none returns null rather than throwing.
     */
    public KeyAction createKeyAction(Parcel parcel) {
        int code = parcel.readInt();
        for (KeyAction keyAction : KeyAction.values()) {
            if (code == KeyAction.getCode(keyAction)) {
                return keyAction;
            }
        }
        return null;
    }

    public KeyAction[] newKeyActionArray(int size) {
        return new KeyAction[size];
    }
}
