/*
 * Holds the dimensions, row stride, rotation and pixel format of a screenshot and carries them
 * between processes as a Parcelable. The bytes-per-pixel value is never parceled: both the value
 * constructor and the parcel constructor derive it from the pixel format through getBytesPerPixel,
 * so it always follows the format.
 */
package com.ixnevan.incomingrcsharedlib.communication;

import android.graphics.PixelFormat;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.Log2;
import app.resources.ScreenshotInfoCreator;

public class ScreenshotInfo implements IScreenshotInfo
{
	private static final String TAG = "ScreenshotInfo";

	public static final Parcelable.Creator<ScreenshotInfo> CREATOR = new ScreenshotInfoCreator();

	private int height;
	private int width;
	private int pixelStride;
	private int stride;
	private int rotation;
	private int pixelFormat;

	public ScreenshotInfo(Parcel in, ScreenshotInfoCreator creator)
	{
		this(in);
	}

	/**
	 * Takes width before height, while the parcel stores height first.
	 */
	public ScreenshotInfo(int width, int height, int stride, int rotation, int pixelFormat)
	{
		this.width = width;
		this.height = height;
		this.pixelStride = getBytesPerPixel(pixelFormat);
		this.stride = stride;
		this.rotation = rotation;
		this.pixelFormat = pixelFormat;
	}

	public ScreenshotInfo()
	{
		this(0, 0, 0, 0, 0);
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public int getPixelStride()
	{
		return pixelStride;
	}

	@Override
	public int getStride()
	{
		return stride;
	}

	@Override
	public int getRotation()
	{
		return rotation;
	}

	@Override
	public int getPixelFormat()
	{
		return pixelFormat;
	}

	@Override
	public int getDisplayId()
	{
		// This type carries no display, so every instance reports -1.
		return -1;
	}

	/**
	 * Must read in exactly the order writeToParcel writes: height, width, stride, pixelFormat,
	 * rotation.
	 */
	private ScreenshotInfo(Parcel in)
	{
		height = in.readInt();
		width = in.readInt();
		stride = in.readInt();
		pixelFormat = in.readInt();
		rotation = in.readInt();
		pixelStride = getBytesPerPixel(pixelFormat);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeInt(height);
		out.writeInt(width);
		out.writeInt(stride);
		out.writeInt(pixelFormat);
		out.writeInt(rotation);
	}

	/**
	 * Looks the size up in the platform PixelFormat table. An unrecognised format throws inside
	 * the lookup, is logged, and yields 0, so callers get a pixel stride of 0 rather than an
	 * exception.
	 */
	public static int getBytesPerPixel(int pixelFormat)
	{
		int bytesPerPixel = 0;

		// catch and handle exception if pixel format is invalid
		try
		{
			PixelFormat pf = new PixelFormat();
			PixelFormat.getPixelFormatInfo(pixelFormat, pf);
			bytesPerPixel = pf.bytesPerPixel;
		}
		catch (IllegalArgumentException exception)
		{
			// pixel stride will be 0 (the init value at beginning of method)
			Log2.error(TAG, "got invalid pixel format when determining pixel stride: " + pixelFormat);
		}

		return bytesPerPixel;
	}
}
