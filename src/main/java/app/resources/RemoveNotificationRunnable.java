/*
 * Runnable that cancels the notification with the stored ID through NotificationHelper when it
 * runs.
 */
package app.resources;

final class RemoveNotificationRunnable implements Runnable
{
	final int notificationId;

	RemoveNotificationRunnable(int notificationId)
	{
		this.notificationId = notificationId;
	}

	@Override
	public void run()
	{
		NotificationHelper.removeNotification(notificationId);
	}
}
