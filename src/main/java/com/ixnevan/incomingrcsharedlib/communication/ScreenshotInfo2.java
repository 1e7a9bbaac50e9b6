package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcel;
import android.os.Parcelable;

import app.resources.ScreenshotInfo2Creator;

/**
 * Metadata of a grabbed screenshot: size, bytes per pixel, row stride in bytes, the id or size of
 * the memory that holds it, its pixel format and its rotation (-1 when unknown).
 */
public class ScreenshotInfo2 implements Parcelable
{
	@SuppressWarnings("unchecked")
	public static final Parcelable.Creator<ScreenshotInfo2> CREATOR = new ScreenshotInfo2Creator();

	private final int width;
	private final int height;
	private final int bytesPerPixel;
	private final int rowStride;
	private final int bufferId;
	private final int pixelFormat;
	private final int rotation;

	public ScreenshotInfo2(int width, int height, int bytesPerPixel, int rowStride, int bufferId, int pixelFormat, int rotation)
	{
		this.width = width;
		this.height = height;
		this.bytesPerPixel = bytesPerPixel;
		this.rowStride = rowStride;
		this.bufferId = bufferId;
		this.pixelFormat = pixelFormat;
		this.rotation = rotation;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them.
	 */
	public ScreenshotInfo2(Parcel in)
	{
		width = in.readInt();
		height = in.readInt();
		bytesPerPixel = in.readInt();
		rowStride = in.readInt();
		bufferId = in.readInt();
		pixelFormat = in.readInt();
		rotation = in.readInt();
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getBytesPerPixel()
	{
		return bytesPerPixel;
	}

	/**
	 * Distance of two rows in bytes.
	 */
	public int getRowStride()
	{
		return rowStride;
	}

	/**
	 * Same as {@link #getRowStride()}.
	 */
	public int getStride()
	{
		return rowStride;
	}

	/**
	 * Id (or size) of the memory that holds the pixels, as the source reported it.
	 */
	public int getBufferId()
	{
		return bufferId;
	}

	public int getFormat()
	{
		return pixelFormat;
	}

	/**
	 * Same as {@link #getFormat()}.
	 */
	public int getPixelFormat()
	{
		return pixelFormat;
	}

	public int getRotation()
	{
		return rotation;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(width);
		out.writeInt(height);
		out.writeInt(bytesPerPixel);
		out.writeInt(rowStride);
		out.writeInt(bufferId);
		out.writeInt(pixelFormat);
		out.writeInt(rotation);
	}

	@Override
	public String toString()
	{
		return "ScreenshotInfo2(" + width + "x" + height + ", bpp=" + bytesPerPixel + ", stride=" + rowStride + ", format=" + pixelFormat + ", rotation=" + rotation + ")";
	}
}
