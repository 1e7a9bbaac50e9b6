// Stands in for the native screen-capture library that system-privileged builds load to read the
// frame buffer. The library is not part of this build, so it reports itself as not loaded and
// delivers no screenshots.
package com.ixnevan.screencap;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

public final class JNICaptureScreen
{
	/** Returned by copyScreenshot when the library is missing. */
	public static final int ERROR_NOT_LOADED = -1;

	private static final JNICaptureScreen instance = new JNICaptureScreen();

	private JNICaptureScreen()
	{
	}

	public static boolean isLibraryLoaded()
	{
		return false;
	}

	public static JNICaptureScreen getInstance()
	{
		return instance;
	}

	/** Info about the current screenshot, or null without the library. */
	public ScreenshotInfo2 captureScreen()
	{
		return null;
	}

	public int copyScreenshot(ScreenshotData2 data)
	{
		return ERROR_NOT_LOADED;
	}
}
