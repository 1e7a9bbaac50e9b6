package com.ixnevan.incomingrcsharedlib.communication;

import android.os.Parcelable;

/**
 * Describes a screenshot that an add-on service holds: its size, pixel layout and rotation.
 */
public interface IScreenshotInfo extends Parcelable
{
	int getWidth();

	int getHeight();

	/**
	 * Bytes per pixel.
	 */
	int getPixelStride();

	/**
	 * Length of one row, in pixels.
	 */
	int getStride();

	/**
	 * Rotation of the screen content (Surface.ROTATION_* value), or -1 when it is not known.
	 */
	int getRotation();

	/**
	 * android.graphics.PixelFormat of the pixel data.
	 */
	int getPixelFormat();

	int getDisplayId();

	/**
	 * Same as {@link #getPixelStride()}.
	 */
	default int getBytesPerPixel()
	{
		return getPixelStride();
	}

	/**
	 * Same as {@link #getStride()}.
	 */
	default int getRowLength()
	{
		return getStride();
	}

	/**
	 * Same as {@link #getRotation()}.
	 */
	default int getOrientation()
	{
		return getRotation();
	}

	/**
	 * Same as {@link #getPixelFormat()}.
	 */
	default int getFormat()
	{
		return getPixelFormat();
	}

	/**
	 * Copy flags for the pixel data; the info carries none, so 0.
	 */
	default int getFlags()
	{
		return 0;
	}
}
