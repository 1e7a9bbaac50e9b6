/*
 * Starts and stops the library's main service with explicit intents, handing the service the
 * notification to show as an intent extra.
 */
package app.resources;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.ixnevan.incomingsessionlib.service.MainService;

public class ForegroundServiceHelper {

    public static void startMainService(Context context, Notification notification) {
        Log2.debug("ForegroundServiceHelper", "starting service");

        Intent intent = new Intent(context, MainService.class);
        // The notification is a Parcelable, so it can travel inside the intent under this key.
        intent.putExtra("com.ixnevan.incomingsessionlib.service.notification", notification);

        ComponentName componentName = context.startService(intent);

        // startService returns null when the service cannot be found; the failure is only logged.
        if (componentName == null) {
            Log2.error("ForegroundServiceHelper", "Failed to start main service");
        }
    }

    public static void stopMainService(Context context) {
        Log2.debug("ForegroundServiceHelper", "stopping service");

        Intent intent = new Intent(context, MainService.class);

        context.stopService(intent);
    }
}
