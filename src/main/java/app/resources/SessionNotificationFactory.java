/*
 * Builds the session notifications through NotificationHelper, filling titles and texts from
 * string resources. customText is inserted as the format argument of the message text.
 * buildProgress and buildAlert share a private builder. With autoCancel set, it creates a closable
 * notification linked to SessionEventActivity; otherwise it creates a plain one. buildProgress
 * passes priority 12 without autoCancel, and buildAlert passes PRIORITY_HIGH with it.
 */
package app.resources;

import android.app.Notification;

import com.lotus.connect.R;
import com.ixnevan.host.ui.SessionEventActivity;

public class SessionNotificationFactory implements NotificationBuilder
{
    @Override
    public Notification buildNotification(String customText)
    {
        // The session-end text is used both as the message text and as the ticker.
        return NotificationHelper.createNotification(
            ContextUtils.getString2(R.string.tv_host_session_notification_title), 
            HelperFunctions.getFormattedString(R.string.tv_host_sessionend_notification_text, new Object[] { customText }),
            HelperFunctions.getFormattedString(R.string.tv_host_sessionend_notification_text, new Object[] { customText }),
            R.drawable.tv_notification_icon,
            false,
            1);
    }

    @Override
    public Notification buildDefault()
    {
        // Fixed screen-sharing notification with no caller text and its own icon.
        return NotificationHelper.createNotification(
                ContextUtils.getString2(R.string.tv_host_screensharing_notification_title), 
                ContextUtils.getString2(R.string.tv_host_screensharing_notification_text),
                ContextUtils.getString2(R.string.tv_host_screensharing_notification_ticker), 
                R.drawable.tv_rs_control_notification_icon,
                true, 4);
    }

    @Override
    public Notification buildProgress(String customText)
    {
        return buildNotification(customText, 12, false);
    }

    @Override
    public Notification buildAlert(String customText)
    {
        return buildNotification(customText, Notification.PRIORITY_HIGH, true);
    }

    private Notification buildNotification(String customText, int priority, boolean autoCancel)
    {
        final String title = ContextUtils.getString2(R.string.tv_host_session_notification_title);
        // customText fills the session text's format placeholder; the title and ticker stay fixed.
        final String text = HelperFunctions.getFormattedString(R.string.tv_host_session_notification_text, new Object[] { customText });
        final String ticker = ContextUtils.getString2(R.string.tv_host_session_notification_ticker);

        return autoCancel ? NotificationHelper.createClosableNotification(
            title,
            text,
            ticker,
            R.drawable.ic_launcher,
            R.drawable.tv_notification_icon,
            SessionEventActivity.class,
            true,
            priority, 2) :
            
            NotificationHelper.createNotification(
                title, 
                text,
                ticker,
                R.drawable.tv_notification_icon,
                true,
                priority);
    }

}
