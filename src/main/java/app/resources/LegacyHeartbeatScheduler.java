/*
 * Schedules the service's heartbeat PendingIntent once with AlarmManager.set, at the current
 * wall-clock time plus the service's heartbeat interval, waking the device when it fires.
 */
package app.resources;

import android.app.AlarmManager;
import android.content.Context;

class LegacyHeartbeatScheduler
{
	final NetworkService service;

	LegacyHeartbeatScheduler(NetworkService service)
	{
		this.service = service;
	}

	@SuppressWarnings("deprecation")
	public void scheduleAlarm()
	{
		AlarmManager am = (AlarmManager) service.getSystemService(Context.ALARM_SERVICE);
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + service.getHeartbeatIntervalMs(), service.heartbeatIntent);
	}
}
