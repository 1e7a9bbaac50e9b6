/*
 * Parcelable.Creator for DialogID: reading is left entirely to DialogID's Parcel constructor,
 * which consumes the fields in its own order, and newArray only allocates an empty typed array.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

public final class DialogIdCreator implements Parcelable.Creator {

    @Override
    public DialogID createFromParcel(Parcel in) {
        return readDialogId(in);
    }

    @Override
    public DialogID[] newArray(int size) {
        return createDialogIdArray(size);
    }

    public DialogID readDialogId(Parcel in) {
        return new DialogID(in);
    }

    public DialogID[] createDialogIdArray(int size) {
        return new DialogID[size];
    }
}
