package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.KeyActionCreator;

public enum KeyAction implements Parcelable
{
	/**
	 * Unknown key action type
	 */
	@Deprecated
	Unknown(0),
	/**
	 * Key down event
	 */
	Down(1),
	/**
	 * Key up event
	 */
	Up(2),
	/**
	 * Cancel key action event
	 */
	@Deprecated
	Cancel(3);

	private final int code;

	/**
	 * Creates the enum
	 * @param code The code attached to this enum value.
	 */
	KeyAction(int code)
	{
		this.code = code;
	}

	/**
	 * Returns the code attached to this enum
	 * @param mode
	 * @return The code attached to this enum
	 */
	public static int getCode(KeyAction mode)
	{
		return mode.code;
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

	public static final Parcelable.Creator<KeyAction> CREATOR = new KeyActionCreator();
}
