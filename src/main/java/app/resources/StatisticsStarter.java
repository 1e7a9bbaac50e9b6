/*
 * Runnable that holds a Context and, each time it runs, hands that Context to
 * AndroidStartStatistics.send, so the sending can be deferred or posted to another thread.
 */
package app.resources;

import android.content.Context;

import com.ixnevan.teamviewerlib.statistics.AndroidStartStatistics;

public final class StatisticsStarter implements Runnable
{
	final Context context;

	public StatisticsStarter(Context context)
	{
		this.context = context;
	}

	@Override
	public void run()
	{
		// Start statistics
		AndroidStartStatistics.send(context);
	}
}
