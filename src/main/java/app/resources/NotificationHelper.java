package app.resources;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;
import android.widget.Toast;

/**
 * Static helper for toasts and status-bar notifications, based on the context set through
 * setContext. The notification methods read that context without checking it first, so setContext
 * must be called before any of them. Only the one-argument toast methods check for a null context,
 * and they just log when it is missing.
 */
public class NotificationHelper
{
	/**
	 * Package-private so that ToastRunnable can reuse a single Toast. Later messages replace the
	 * text of the toast that is showing instead of stacking new toasts.
	 */
	static Toast toast = null;

	private static Context context = null;

	private static Toast pendingToast = null;

	public static void setContext(Context context)
	{
		NotificationHelper.context = context;
	}

	/**
	 * Shows a long system toast with text provided as arg.
	 * 
	 * @param message
	 *            Text to be shown in toast
	 */
	public static void showToast(final String message)
	{
		// When there is no context, the toast is dropped and only a log entry records it.
		if (context == null)
			Log2.error("TVNotificationManager", "message: could not show toast. No context available");
		else
			showToastWithDuration(context, message, Toast.LENGTH_LONG);
	}

	/**
	 * Shows a long system toast with text provided as arg.
	 * 
	 * @param context
	 *            Application context
	 * @param message
	 *            Text to be shown in toast
	 */
	public static void showToast(final Context context, final String message)
	{
		showToastWithDuration(context, message, Toast.LENGTH_LONG);
	}

	/**
	 * Shows a system toast with text provided as resource id.
	 * 
	 * @param res
	 *            ID of string resource to be shown in toast
	 */
	public static void showToastResource(final int res)
	{
		if (context == null)
			Log2.error("TVNotificationManager", "message: could not show toast. No context available");
		else
			showToastResource(context, res, Toast.LENGTH_LONG);
	}

	/**
	 * Shows a system toast with text provided as resource id.
	 * 
	 * @param context
	 *            Application context
	 * @param res
	 *            ID of string resource to be shown in toast
	 * @param duration
	 *            How long to display the message. Either
	 *            {@link android.widget.Toast#LENGTH_SHORT Toast.LENGTH_SHORT}
	 *            or {@link android.widget.Toast#LENGTH_LONG Toast.LENGTH_LONG}
	 */
	public static void showToastResource(final Context context, final int res, int duration)
	{
		// The string is resolved on the calling thread, but the toast itself is shown on the main
		// thread.
		showToastWithDuration(context, context.getString(res), duration);
	}

	/**
	 * Shows a system toast with text provided as args.
	 * 
	 * @param context
	 *            Application context
	 * @param message
	 *            Text to be shown in toast
	 * @param duration
	 *            How long to display the message. Either
	 *            {@link android.widget.Toast#LENGTH_SHORT Toast.LENGTH_SHORT}
	 *            or {@link android.widget.Toast#LENGTH_LONG Toast.LENGTH_LONG}
	 */
	public static void showToastWithDuration(final Context context, final String message, final int duration)
	{
		// The toast is posted to the main executor, so this method can be called from any thread.
		// The toast appears later, not before this method returns.
		TaskExecutor.MAIN.submit(new ToastRunnable(context, message, duration));
	}

	/**
	 * This call gives you the object you have to hand over to
	 * showNotification()
	 * 
	 * @param contentTitle
	 *            title shown in the notification sliding list
	 * @param contentText
	 *            text shown in the notification sliding list
	 * @param tickerText
	 *            ticker text to be shown
	 * @param iconId
	 *            icon to be shown in real-time notification
	 * @param shouldBeClosable
	 *            passed as the ongoing flag of the notification
	 * @param inNotificationID
	 *            Used later when notifications are changed or removed
	 * @return new real-time notification
	 */
	public static Notification createNotification(String contentTitle, String contentText, String tickerText, int iconId, boolean shouldBeClosable, int inNotificationID)
	{
		// The notification opens the app's launch activity. isStyled is false here, so the
		// notification gets no big-text style.
		return buildNotification(contentTitle, contentText, tickerText, iconId, false, shouldBeClosable, inNotificationID);
	}

	/**
	 * This call gives you the object you have to hand over to
	 * {@link #showNotification(Notification, int)}
	 * 
	 * @param contentTitle
	 *            title shown in the notification sliding list
	 * @param contentText
	 *            text shown in the notification sliding list
	 * @param tickerText
	 *            ticker text to be shown
	 * @param iconId
	 *            icon to be shown in real-time notification
	 * @param shouldBeClosable
	 *            passed as the ongoing flag of the notification
	 * @param clickIntent
	 *            The intent to which should be launched when this notification
	 *            is clicked
	 * @param inNotificationID
	 *            Used later when notifications are changed or removed
	 * @return new real-time notification
	 */
	public static Notification createNotification(String contentTitle, String contentText, String tickerText, int iconId, boolean shouldBeClosable, Intent clickIntent, int inNotificationID)
	{
		return buildNotificationWithIntent(contentTitle, contentText, tickerText, iconId, false, shouldBeClosable, clickIntent, inNotificationID);
	}

	/**
	 * This call gives you the object you have to hand over to
	 * {@link #showNotification(Notification, int)}
	 * 
	 * @param contentTitle
	 *            title shown in the notification sliding list
	 * @param contentText
	 *            text shown in the notification sliding list
	 * @param tickerText
	 *            ticker text to be shown
	 * @param iconId
	 *            icon to be shown in real-time notification
	 * @param shouldBeClosable
	 *            passed as the ongoing flag of the notification
	 * @param inNotificationID
	 *            Used later when notifications are changed or removed
	 * @return new notification with big text style
	 */
	public static Notification createStyledNotification(String contentTitle, String contentText, String tickerText, int iconId, boolean shouldBeClosable, int inNotificationID)
	{
		return buildNotification(contentTitle, contentText, tickerText, iconId, true, shouldBeClosable, inNotificationID);
	}

	private static Notification buildNotification(String contentTitle, String contentText, String tickerText, int iconId, boolean isStyled, boolean shouldBeClosable, int inNotificationID)
	{
		// If the package has no launch activity, getLaunchIntentForPackage returns null and the
		// next line throws.
		final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-activity context. SINGLE_TOP
		// reuses the activity if it is already on top instead of stacking a copy.
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return buildNotificationWithIntent(contentTitle, contentText, tickerText, iconId, isStyled, shouldBeClosable, launchIntent, inNotificationID);
	}

	public static Notification createClosableNotification(String contentTitle, String contentText, String tickerText, int iconId, int smallIconId, Class<? extends Activity> closeIntentClass, boolean isOnGoingNotification, int RequestCodeLaunch, int RequestCodeClose)
	{
		final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// The close target reads the CLOSE_SESSION extra, which tells it apart from a normal
		// launch.
		final Intent closeIntent = new Intent(context, closeIntentClass);
		closeIntent.putExtra("CLOSE_SESSION", true);

		return buildClosableNotification(contentTitle, contentText, tickerText, iconId, smallIconId, isOnGoingNotification, launchIntent, closeIntent, RequestCodeLaunch, RequestCodeClose);
	}

	private static Notification buildClosableNotification(String contentTitle, String contentText, String tickerText, int iconId, int smallIconId, boolean isOnGoingNotification, Intent launchIntent, Intent closeIntent, int RequestCodeLaunch, int RequestCodeClose)
	{
		// The two request codes must differ. Otherwise both PendingIntents would match the same
		// slot, and FLAG_UPDATE_CURRENT would overwrite the extras of one with the other.
		final PendingIntent contentIntent = PendingIntent.getActivity(context, RequestCodeLaunch, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		final PendingIntent closeSessionIntent = PendingIntent.getActivity(context, RequestCodeClose, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		// The custom layout replaces the standard content, so title, text and icon are set
		// directly on its views.
		RemoteViews customView = new RemoteViews(context.getPackageName(), LayoutIds2.tv_notification_custom_layout);

		customView.setImageViewResource(NotificationIds.tv_notification_main_imageview, iconId);
		customView.setTextViewText(NotificationIds.tv_notification_title, contentTitle);
		customView.setTextViewText(NotificationIds.tv_notification_text, contentText);
		// Tapping the close icon fires only the close intent. Tapping anywhere else fires
		// contentIntent.
		customView.setOnClickPendingIntent(NotificationIds.tv_notification_close_imageview, closeSessionIntent);

		customView.setImageViewResource(NotificationIds.tv_notification_close_imageview, DrawableIds.tv_ic_notification_close);

		// build notification
		long notificationTime = System.currentTimeMillis();
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
		notificationBuilder.setSmallIcon(smallIconId);
		notificationBuilder.setTicker(tickerText);
		notificationBuilder.setWhen(notificationTime);
		notificationBuilder.setContentText(contentText);
		notificationBuilder.setContentTitle(contentTitle);
		notificationBuilder.setContent(customView);
		notificationBuilder.setContentIntent(contentIntent);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setOngoing(isOnGoingNotification);
		// AutoCancel dismisses the notification on tap. Ongoing still keeps the user from swiping
		// it away when isOnGoingNotification is true.
		return notificationBuilder.build();
	}

	private static Notification buildNotificationWithIntent(String contentTitle, String contentText, String tickerText, int iconId, boolean isStyled, boolean shouldBeClosable, Intent clickIntent, int inNotificationID)
	{
		// The notification ID doubles as the request code. FLAG_CANCEL_CURRENT discards any
		// earlier PendingIntent for that ID, so an old notification with the same ID no longer
		// launches its previous intent.
		final PendingIntent contentIntent = PendingIntent.getActivity(context, inNotificationID, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		// build notification
		long notificationTime = System.currentTimeMillis();
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
		notificationBuilder.setSmallIcon(iconId);
		notificationBuilder.setTicker(tickerText);
		notificationBuilder.setWhen(notificationTime);
		notificationBuilder.setContentText(contentText);
		notificationBuilder.setContentTitle(contentTitle);
		notificationBuilder.setContentIntent(contentIntent);
		notificationBuilder.setAutoCancel(true);
		// The shouldBeClosable flag is passed as ongoing, so true makes the notification one that
		// cannot be swiped away.
		notificationBuilder.setOngoing(shouldBeClosable);

		if (isStyled)
		{
			// The big-text style shows the full contentText when the notification is expanded,
			// instead of one cut-off line.
			NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
			bigTextStyle.setBigContentTitle(contentTitle);
			bigTextStyle.bigText(contentText);
			notificationBuilder.setStyle(bigTextStyle);
		}

		return notificationBuilder.build();
	}

	public static void showNotification(Notification inNotification, int inNotificationID)
	{
		// On Android TV from API 21, the notification is changed in place into a recommendation
		// before it is posted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && DeviceCapabilities.isAndroidTv(ContextUtils.getContext()))
			applyRecommendationStyle(inNotification);

		// show notification by NotificationManager
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting with an ID that is already shown replaces that notification.
		if (notificationManager != null)
			notificationManager.notify(inNotificationID, inNotification);
		else
			Log2.error("TVNotificationManager", "showNotification: NotificationManager is NULL");
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static void applyRecommendationStyle(Notification inNotification)
	{
		// These fields were added in API 21, which is why the call is guarded by the SDK check in
		// showNotification.
		inNotification.category = Notification.CATEGORY_RECOMMENDATION;
		inNotification.largeIcon = BitmapFactory.decodeResource(context.getResources(), DrawableIds.tv_icon_recommendation);
		inNotification.color = context.getResources().getColor(RecommendationIds.tv_colorRecommendation);
	}

	/**
	 * Cancelling an ID that is not currently shown has no effect.
	 */
	public static void removeNotification(int inNotificationID)
	{
		// remove notification by NotificationManager
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null)
			notificationManager.cancel(inNotificationID);
		else
			Log2.error("TVNotificationManager", "removeNotification: NotificationManager is NULL");
	}

	public static void removeNotificationDelayed(final int inNotificationID, final int durationMillis)
	{
		// Removes the notification after durationMillis, on whatever thread ResettableTimer runs
		// its task.
		ResettableTimer t = new ResettableTimer(new RemoveNotificationRunnable(inNotificationID));
		t.schedule(durationMillis);
	}

}
