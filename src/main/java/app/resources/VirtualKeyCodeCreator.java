/*
 * Parcelable creator that rebuilds a VirtualKeyCode from a single int read off the parcel via
 * VirtualKeyCode.fromInt, and makes arrays of the requested size filled with nulls.
 */
package app.resources;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixnevan.corelib.shared.VirtualKeyCode;

public final class VirtualKeyCodeCreator implements Parcelable.Creator<VirtualKeyCode>
{
	@Override
	public VirtualKeyCode createFromParcel(Parcel parcel)
	{
		return readVirtualKeyCode(parcel);
	}

	@Override
	public VirtualKeyCode[] newArray(int size)
	{
		return newVirtualKeyCodeArray(size);
	}


	public VirtualKeyCode readVirtualKeyCode(final Parcel parcel)
	{
		final int RawBits = parcel.readInt();
		return VirtualKeyCode.fromInt(RawBits);
	}

	public VirtualKeyCode[] newVirtualKeyCodeArray(final int size)
	{
		return new VirtualKeyCode[size];
	}
}
