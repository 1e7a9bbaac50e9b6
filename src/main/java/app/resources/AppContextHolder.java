/*
 * Keeps one process-wide Context in a static field; get and set are synchronized on the class.
 */
package app.resources;

import android.content.Context;

public class AppContextHolder
{
	private static Context context;

	public synchronized static Context getContext()
	{
		return context;
	}

	public synchronized static void setContext(Context mContext)
	{
		context = mContext;
	}
}
