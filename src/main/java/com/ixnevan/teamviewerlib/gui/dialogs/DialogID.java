/*
 * Identifies a dialog by a group number plus an index within that group, and can be passed through
 * an Android Parcel. Equality and hashing use both numbers, so instances work as map keys.
 */
package com.ixnevan.teamviewerlib.gui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.DialogIdCreator;

public class DialogID implements Parcelable
{
  public static final Parcelable.Creator<DialogID> CREATOR = new DialogIdCreator();
  public final int dialogGroup;
  public final int dialogIndex;

  public DialogID(int paramInt1, int paramInt2)
  {
    this.dialogGroup = paramInt1;
    this.dialogIndex = paramInt2;
  }

  /**
   * Reads group then index, the same order writeToParcel writes them; changing one order means
   * changing the other.
   */
  public DialogID(Parcel paramParcel)
  {
    this.dialogGroup = paramParcel.readInt();
    this.dialogIndex = paramParcel.readInt();
  }

  public boolean equals(Object paramObject)
  {
    boolean bool1 = true;
    if (this != paramObject)
    {
      if (paramObject instanceof DialogID)
      {
        DialogID localDialogID = (DialogID)paramObject;
        if ((this.dialogGroup != localDialogID.dialogGroup) || (this.dialogIndex != localDialogID.dialogIndex))
          bool1 = false;
      }
      else
        bool1 = false;
    }
    return bool1;
  }

  public int hashCode()
  {
    // For group 2, index 5 the hash is 67. Pairs such as (1, 36) collide with it, and equals tells
    // them apart.
    return 31 * this.dialogGroup + this.dialogIndex;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeInt(this.dialogGroup);
    paramParcel.writeInt(this.dialogIndex);
  }
}
