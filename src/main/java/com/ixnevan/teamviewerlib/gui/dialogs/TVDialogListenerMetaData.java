/*
 * Bundles a free-form tag, a DialogID and the Button that was pressed, and carries them through a
 * Parcel. The parcel layout is the tag string, then the group int, then the index int, then the
 * button. Equality, hashing and isSameDialog all ignore the tag, so two instances with different
 * tags still count as the same dialog event.
 */
package com.ixnevan.teamviewerlib.gui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.DialogButtonCreator;
import app.resources.ListenerMetaDataCreator;

public class TVDialogListenerMetaData implements Parcelable
{
  public static final Parcelable.Creator<TVDialogListenerMetaData> CREATOR = new ListenerMetaDataCreator();
  private final Button button;
  private final DialogID dialogId;
  private final String tag;

  // Lets the creator reach the private parcel constructor
  public TVDialogListenerMetaData(Parcel paramParcel, ListenerMetaDataCreator paramCreator)
  {
    this(paramParcel);
  }

  public TVDialogListenerMetaData(String paramString, DialogID paramDialogID, Button paramButton)
  {
    this.tag = paramString;
    this.dialogId = paramDialogID;
    this.button = paramButton;
  }

  /**
   * Rebuilds the DialogID from two raw ints instead of a nested parcelable, matching the two
   * writeInt calls in writeToParcel.
   */
  private TVDialogListenerMetaData(Parcel paramParcel)
  {
    this.tag = paramParcel.readString();
    int i = paramParcel.readInt();
    int j = paramParcel.readInt();
    this.dialogId = new DialogID(i, j);
    this.button = ((Button)paramParcel.readParcelable(getClass().getClassLoader()));
  }

  public int describeContents()
  {
    return 0;
  }

  public Button getButton()
  {
    return this.button;
  }

  public DialogID getDialogId()
  {
    return this.dialogId;
  }

  public String getTag()
  {
    return this.tag;
  }

  public boolean isSameDialog(TVDialogListenerMetaData paramTVDialogListenerMetaData)
  {
    // Compares button and dialog id only; the argument must be non-null.
    return (paramTVDialogListenerMetaData.getButton().equals(getButton())) && (paramTVDialogListenerMetaData.getDialogId().equals(getDialogId()));
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeString(this.tag);
    paramParcel.writeInt(this.dialogId.dialogGroup);
    paramParcel.writeInt(this.dialogId.dialogIndex);
    paramParcel.writeParcelable(this.button, paramInt);
  }

  public boolean equals(Object paramObject)
  {
    boolean bool = true;
    if (this != paramObject)
    {
      if ((!(paramObject instanceof TVDialogListenerMetaData)) || (!isSameDialog((TVDialogListenerMetaData)paramObject)))
        bool = false;
    }
    return bool;
  }

  public int hashCode()
  {
    // Leaves out the tag, which keeps it consistent with equals.
    return 17 * this.dialogId.hashCode() + getButton().hashCode();
  }

  public String toString()
  {
    // DialogID has no toString override, so that part prints Object's default class-and-hash form.
    return this.dialogId + " " + this.button.toString() + " " + this.tag;
  }

  public enum Button
    implements Parcelable
  {
    /**
     * Each code is stored as a byte, from -1 to 5.
     */
    Cancelled(-1),
    Positive(0),
    Negative(1),
    Neutral(2),
    MiscButton(3),
    ButtonCnt(4),
    Dismiss(5);

    public static final Parcelable.Creator<Button> CREATOR = new DialogButtonCreator();
    private final byte code;

    private Button(int paramInt)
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
      // Writes the ordinal, not the code: Cancelled is written as 0 although its code is -1, and
      // Dismiss as 6 with code 5. Reordering the constants changes the values that go into the
      // parcel.
      paramParcel.writeInt(ordinal());
    }
  }
}
