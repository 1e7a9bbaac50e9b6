package com.ixnevan.teamviewerlib.gui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.DialogButtonCreator;

public enum TVDialogListenerMetaData$Button
  implements Parcelable
{
  Cancelled(-1),
  Positive(0),
  Negative(1),
  Neutral(2),
  MiscButton(3),
  ButtonCnt(4),
  Dismiss(5);

  public static final Parcelable.Creator<TVDialogListenerMetaData$Button> CREATOR = new DialogButtonCreator();
  /**
   * Stored as a byte. Cancelled holds -1 and Dismiss holds 5.
   */
  private final byte code;

  private TVDialogListenerMetaData$Button(int paramInt)
  {
    this.code = (byte)paramInt;
  }

  public final byte getCode()
  {
    return this.code;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // Writes the ordinal, not the code, so Cancelled is sent as 0 and Dismiss as 6.
    paramParcel.writeInt(ordinal());
  }
}
