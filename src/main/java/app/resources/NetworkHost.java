/*
 * Operations the network states use to start, stop or foreground the service and to manage a
 * single delayed stop.
 */
package app.resources;

import android.app.Notification;
import android.content.Intent;

interface NetworkHost {

    void cancelStop();

    Intent createForegroundIntent(Notification arg1);

    Intent createServiceIntent();

    boolean isStopScheduled();

    void scheduleStop(long arg1);

    void startNetworkService(Intent arg1);

    void stopNetworkService(Intent arg1);
}
