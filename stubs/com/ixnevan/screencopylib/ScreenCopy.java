// Stands in for the native screen-copy library, which copies (and rotates) pixels between frame
// buffers and shared memory by file descriptor or native address. The library is not part of this
// build, so every copy fails with ERROR_NOT_LOADED and copies nothing.
package com.ixnevan.screencopylib;

import java.io.FileDescriptor;
import java.nio.ByteBuffer;

public final class ScreenCopy
{
	/** Returned when the native library is missing. */
	public static final int ERROR_NOT_LOADED = -1;

	private ScreenCopy()
	{
	}

	/**
	 * Copies the region x, y, w, h of the source screenshot (width, height, stride in bytes, pixel
	 * format) into the target memory.
	 */
	public static int copyScreenshot(FileDescriptor target, int x, int y, int w, int h, FileDescriptor source, int width, int height, int stride, int format, int flags)
	{
		return ERROR_NOT_LOADED;
	}

	/**
	 * As above, with the source given as a raw file descriptor number.
	 */
	public static int copyScreenshot(FileDescriptor target, int x, int y, int w, int h, int sourceFd, int width, int height, int stride, int format, int flags)
	{
		return ERROR_NOT_LOADED;
	}

	/**
	 * Copies the source at a native address into the target buffer, turning it by the given
	 * quarter turns.
	 */
	public static int copyRotated(ByteBuffer target, int targetWidth, int targetHeight, int targetStride, int targetFlags, long sourceAddress, int sourceWidth, int sourceHeight, int sourceStride, int sourceFlags, int rotation)
	{
		return ERROR_NOT_LOADED;
	}
}
