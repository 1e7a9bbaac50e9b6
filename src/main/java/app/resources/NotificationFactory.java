/*
 * Builds the notifications shown while the network service runs in the foreground. The stopped
 * state uses the wake notification when a timer event wakes the service. The foreground
 * notification is used for managed devices without storage support, and when eco mode is available
 * it points the user to settings.
 */
package app.resources;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.lotus.connect.R;
import com.ixnevan.host.ui.SettingsActivity;

final class NotificationFactory {
    static Notification createWakeNotification() {
        Context context = AppContextHolder.getContext();
        String title = context.getString(R.string.tv_host_session_notification_title);
        String mobile_wake = context.getString(R.string.tv_host_message_mobile_wake);

        // The message text is passed for both body arguments.
        return NotificationHelper.createNotification(title, mobile_wake, mobile_wake, R.drawable.tv_notification_icon, true, 11);
    }

    static Notification createForegroundNotification() {
        String mobile_wake;
        String foreground;
        Intent intent;
        Context context = AppContextHolder.getContext();
        Notification notification;
        if (EcoModeHelper.isEcoModeAvailable()) {
            foreground = context.getString(R.string.tv_host_header_foreground);
            mobile_wake = context.getString(R.string.tv_host_message_enable_eco_mode);

            intent = new Intent(context, SettingsActivity.class);
            // Only this branch attaches a tap intent, which opens settings with home-as-up turned
            // off through this extra.
            intent.putExtra("com.ixnevan.host.activity_settings.EXTRA_SHOW_HOME_AS_UP", false);

            notification = NotificationHelper.createNotification(foreground, mobile_wake, mobile_wake, R.drawable.tv_notification_icon, true, intent, 11);
        } else {
            foreground = context.getString(R.string.tv_host_session_notification_title);
            mobile_wake = context.getString(R.string.tv_host_message_foreground);

            notification = NotificationHelper.createNotification(foreground, mobile_wake, mobile_wake, R.drawable.tv_notification_icon, true, 11);
        }

        return notification;
    }
}
