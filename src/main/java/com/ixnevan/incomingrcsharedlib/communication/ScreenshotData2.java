package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileDescriptor;

import app.resources.ScreenshotData2Creator;

/**
 * A copy request: the region (x, y, width, height) of the current screenshot is to be copied into
 * the shared memory behind target, using the copy flags.
 */
public class ScreenshotData2 implements Parcelable
{
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<ScreenshotData2> CREATOR = new ScreenshotData2Creator();

	public FileDescriptor target;
	public int x;
	public int y;
	public int width;
	public int height;
	public int flags;

	public ScreenshotData2(FileDescriptor target, int x, int y, int width, int height, int flags)
	{
		this.target = target;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.flags = flags;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	public ScreenshotData2(Parcel in)
	{
		target = ScreenshotData.readDescriptor(in);
		x = in.readInt();
		y = in.readInt();
		width = in.readInt();
		height = in.readInt();
		flags = in.readInt();
	}

	@Override
	public int describeContents()
	{
		return target != null ? Parcelable.CONTENTS_FILE_DESCRIPTOR : 0;
	}

	@Override
	public void writeToParcel(Parcel out, int parcelFlags)
	{
		ScreenshotData.writeDescriptor(out, target);
		out.writeInt(x);
		out.writeInt(y);
		out.writeInt(width);
		out.writeInt(height);
		out.writeInt(flags);
	}
}
