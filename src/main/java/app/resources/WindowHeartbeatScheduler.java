package app.resources;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

/**
 * Heartbeat scheduling that lets the OS batch the alarm within a short window.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class WindowHeartbeatScheduler
{
	final NetworkService service;

	WindowHeartbeatScheduler(NetworkService service)
	{
		this.service = service;
	}

	public void scheduleAlarm()
	{
		//  alarm window size used to give the OS a time frame to align the alarms with other tasks (if possible). It can occur anywhere in between time frame.
		final long ALARM_GRANULARITY_MS = 1000L;
		AlarmManager am = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
		// The window ends at the full interval. For example, an interval of 60000 ms gives a
		// delivery between 59000 and 60000 ms from now.
		am.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + service.getHeartbeatIntervalMs() - ALARM_GRANULARITY_MS, ALARM_GRANULARITY_MS, service.heartbeatIntent);
	}
}
