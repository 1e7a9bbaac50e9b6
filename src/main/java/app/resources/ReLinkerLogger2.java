package app.resources;

import android.util.Log;

/**
 * Routes ReLinker log output to logcat at debug level.
 */
public final class ReLinkerLogger2 implements LogListener
{
	@Override
	public void log(String message)
	{
		Log.d("ReLinker", message);
	}
}
