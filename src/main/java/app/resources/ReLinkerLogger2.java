/*
 * Forwards ReLinker's log messages to Android logcat at debug level under the tag ReLinker.
 */
package app.resources;

import com.getkeepsafe.relinker.ReLinker;

import android.util.Log;

public final class ReLinkerLogger2 implements ReLinker.Logger
{
	@Override
	public void log(String message)
	{
		Log.d("ReLinker", message);
	}
}
