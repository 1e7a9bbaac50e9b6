/*
 * Lists the capture modes, each with a fixed int code; writeToParcel writes only that code, so the
 * code is what crosses process boundaries.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.GrabModeCreator;

public enum GrabMode implements Parcelable
{
	None(0),
	Legacy(1),
	Pull(2),
	VirtualDisplay(3);

	private final int code;

	public int getCode()
	{
		return code;
	}

	GrabMode(int code)
	{
		this.code = code;
	}

	/**
	 * Searches values() in order, so code 2 returns Pull, while a code that no constant holds,
	 * such as 7, throws IllegalArgumentException instead of returning null.
	 */
	public static GrabMode fromCode(int code)
	{
		for (GrabMode m : values())
			if (m.getCode() == code)
				return m;
		throw new IllegalArgumentException("Unkown enum value");
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(code);
	}

	public static final Parcelable.Creator<GrabMode> CREATOR = new GrabModeCreator();
}
