package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.PointerActionCreator;

/**
 * What a pointer (finger or mouse button) does. It crosses the parcel as its ordinal, so the order
 * of the constants must not change.
 */
public enum PointerAction implements Parcelable
{
	/**
	 * Pointer goes down.
	 */
	Down,
	/**
	 * Pointer moves while it is down.
	 */
	Move,
	/**
	 * Pointer is lifted.
	 */
	Up,
	/**
	 * The gesture is aborted.
	 */
	Cancel;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(ordinal());
	}

	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<PointerAction> CREATOR = new PointerActionCreator();
}
