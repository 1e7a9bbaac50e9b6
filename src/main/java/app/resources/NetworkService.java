/*
 * Android service base that keeps the network layer running and, when the subclass's shouldRestart
 * allows it, re-triggers itself through a wake-up alarm. Each start command sets the foreground
 * state from intent extras, starts OnlineStateProvider at most once (guarded by networkRunning),
 * and schedules a one-shot alarm. The alarm's PendingIntent targets this same service class, so
 * firing it causes another onStartCommand, which reschedules the alarm and forms a repeating
 * chain. onDestroy cancels the alarm and shuts the network down; binding returns null.
 */
package app.resources;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixnevan.teamviewerlib.event.EventHub;

public abstract class NetworkService extends Service
{
	PendingIntent heartbeatIntent;

	private boolean networkRunning = false;

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		super.onStartCommand(intent, flags, startId);

		// A null intent, as on a sticky restart, gives foreground false and a null notification.
		boolean foreground = intent != null && intent.getBooleanExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", false);
		Notification notification = intent != null ? (Notification) intent.getParcelableExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION") : null;

		// The notification id is fixed at 8, so repeated starts update the same foreground
		// notification.
		if (foreground)
			startForeground(8, notification);
		else
			stopForeground(true);

		startNetwork();
		scheduleHeartbeat();

		return shouldRestart() ? Service.START_STICKY : Service.START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		stopHeartbeat();
		stopNetwork();
		stopForeground(true);
	}

	@Override
	public void onTaskRemoved(Intent rootIntent)
	{
		super.onTaskRemoved(rootIntent);

		Log2.info("NetworkService", "Task removed, scheduling network restart.");

		// Rescheduling here lets the alarm start the service again after the task is removed,
		// provided shouldRestart allows it.
		scheduleHeartbeat();
		EventHub.getInstance().triggerEvent(EventType.EVENT_APP_TASK_REMOVED);
	}

	private void startNetwork()
	{
		if (!networkRunning)
		{
			Log2.info("NetworkService", "Start network.");
			OnlineStateProvider.initialize();
			OnlineStateProvider.start();
			networkRunning = true;
		}
	}

	private void scheduleHeartbeat()
	{
		if (shouldRestart())
		{
			Log2.info("NetworkService", "Start heartbeat.");
			createHeartbeatIntent();
			scheduleHeartbeatAlarm();
		}
	}

	private void stopHeartbeat()
	{
		if (heartbeatIntent != null)
		{
			Log2.info("NetworkService", "Stop heartbeat.");
			AlarmManager am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
			am.cancel(heartbeatIntent);
			heartbeatIntent = null;
		}
	}

	private void stopNetwork()
	{
		if (networkRunning)
		{
			networkRunning = false;
			Log2.info("NetworkService", "Stop network.");
			OnlineStateProvider.stop();
			OnlineStateProvider.shutdown();
		}
		else
			Log2.warning("NetworkService", "stopNetwork - already stopped");
	}

	private void createHeartbeatIntent()
	{
		// The PendingIntent is created once and kept until stopHeartbeat clears it.
		// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for the same intent.
		if (heartbeatIntent == null)
		{
			Intent intent = new Intent(this, getClass());
			intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_HEARTBEAT", true);
			heartbeatIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		}
	}

	private void scheduleHeartbeatAlarm()
	{
		if (shouldRestart())
		{
			// Before KitKat, AlarmManager.set is exact; from KitKat on, setWindow with a
			// one-second window is used instead.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
				new LegacyHeartbeatScheduler(this).scheduleAlarm();
			else
				new WindowHeartbeatScheduler(this).scheduleAlarm();
		}
	}

	/**
	 * Decides (in onStartCommand) whether the service is started sticky and whether heartbeat alarms are scheduled.
	 *
	 * @return true if the service should be restarted after being killed
	 */
	public abstract boolean shouldRestart();

	/**
	 * @return the delay (in [ms]) after which the heartbeat alarm fires.
	 * @see #shouldRestart()
	 */
	public abstract int getHeartbeatIntervalMs();
}
