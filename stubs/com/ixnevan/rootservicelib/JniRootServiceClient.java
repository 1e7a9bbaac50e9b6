// Stands in for the root service client library (a native library plus a helper service that is
// started through su and grabs the screen and injects input with root rights). Neither the library
// nor the helper exists here, so the client reports itself as not loaded and never starts.
package com.ixnevan.rootservicelib;

import android.content.Context;
import android.view.InputEvent;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

import app.resources.Log2;
import app.resources.SuBinaryFinder;

public final class JniRootServiceClient
{
	private static final String TAG = "JniRootServiceClient";
	/** Returned by copyScreenshot when no root service is running. */
	public static final int ERROR_NOT_RUNNING = -1;

	private static final JniRootServiceClient instance = new JniRootServiceClient();

	private final Object startLock = new Object();
	private final Object timerLock = new Object();
	private Runnable timeoutAction = null;
	private boolean starting = false;
	private boolean running = false;

	private JniRootServiceClient()
	{
	}

	public static JniRootServiceClient getInstance()
	{
		return instance;
	}

	/** True if the native client library is loaded; it is not part of this build. */
	public static boolean isLoaded()
	{
		return false;
	}

	/**
	 * Starts the root helper service through su. Needs the native library and an su binary; returns
	 * whether the service runs.
	 */
	public boolean startRootService(Context context)
	{
		synchronized (startLock)
		{
			if (!isLoaded())
			{
				Log2.error(TAG, "Cannot start root service: library not loaded");
				return false;
			}
			if (SuBinaryFinder.findSuBinary() == null)
			{
				Log2.error(TAG, "Cannot start root service: no su binary");
				return false;
			}
			starting = true;
			startService(this);
			starting = false;
			return running;
		}
	}

	public void stopRootService()
	{
		synchronized (startLock)
		{
			running = false;
		}
	}

	public void shutdownKeyboard()
	{
		// No keyboard is installed while the service does not run.
	}

	/** Info about the current screenshot, or null while the service does not run. */
	public ScreenshotInfo2 captureScreen()
	{
		return null;
	}

	/** Copies the current screenshot; fails while the service does not run. */
	public int copyScreenshot(ScreenshotData2 data, int width, int height)
	{
		return ERROR_NOT_RUNNING;
	}

	/** Injects an input event; fails while the service does not run. */
	public boolean injectInputEvent(InputEvent event)
	{
		return running;
	}

	public static Object getStartLock(JniRootServiceClient client)
	{
		return client.startLock;
	}

	public static Object getTimerLock(JniRootServiceClient client)
	{
		return client.timerLock;
	}

	public static Runnable getTimeoutAction(JniRootServiceClient client)
	{
		return client.timeoutAction;
	}

	public static Runnable getTimeoutRunnable(JniRootServiceClient client)
	{
		Runnable action = client.timeoutAction;
		return action != null ? action : new Runnable()
		{
			@Override
			public void run()
			{
			}
		};
	}

	/** Launches the helper service; without the library there is nothing to launch. */
	public static void startService(JniRootServiceClient client)
	{
		client.running = false;
		Log2.error(TAG, "Root service not available");
	}

	public static void setStarting(JniRootServiceClient client, boolean starting)
	{
		client.starting = starting;
	}
}
