/*
 * Watches system connectivity broadcasts and reduces them to Connected or Disconnected reports for
 * one listener. register() attaches its ConnectivityReceiver to the application context, the
 * receiver calls onNetworkChanged for each broadcast, and unregister() detaches it. Construction
 * only logs the initial network state. When reporting is enabled, reconnect attempts and losses
 * are also shown to the user as toasts.
 */
package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//------------------------------------------------------------------------------
final class ConnectivityWatchdog
{
    //
    //******************************************************
    // Members
    //******************************************************
    protected final BroadcastReceiver receiver = new ConnectivityReceiver(this);

    /**
     * The single listener, fixed at construction, that receives every Connected or Disconnected
     * decision.
     */
    private final ConnectivityListener2 listener;
    /**
     * Defaults to false, so no toasts appear until setReportEnabled(true); it never changes which
     * listener calls are made.
     */
    private boolean reportEnabled;

    //
    //******************************************************
    // Constructor
    //******************************************************
    /**
     * Creates a new connectivity watchdog instance
     *
     * @param listener The listener which receives notifies on connectivity changes.
     */
    ConnectivityWatchdog(ConnectivityListener2 listener)
    {
        this.listener = listener;

        // A missing connectivity service only skips the initial logging; the watchdog still works
        // from broadcasts.
        final ConnectivityManager connectivityManager = (ConnectivityManager)ContextUtils.getSystemService2(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager != null)
        {
            logInitialConnectionInfo(connectivityManager);
        }
        else
        {
            Log2.error("Connectivity", "could not access connectivity service");
        }
    }

    /**
     * Enables or disables reports to the UI.<br>
     * If enabled, the UI will be notified on reconnection and connection loss.
     *
     * @param enabled set to true if you want to get connectivity reports.
     */
    void setReportEnabled(boolean enabled)
    {
        reportEnabled = enabled;
    }

    /**
     * Starts watching for connectivity changes.<br>
     * This is done by registering a broadcast receiver for android.net.conn.CONNECTIVITY_CHANGE intents.
     */
    void register()
    {
        Log2.info("Connectivity", "Register connectivity receiver");

        // CONNECTIVITY_ACTION is the system broadcast sent on each connectivity change.
        final IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextUtils.getContext().registerReceiver(receiver, filter);
    }

    /**
     * Stops watching for conectivity changes.
     */
    void unregister()
    {
        Log2.debug("Connectivity", "Unregister connectivity receiver");
        // Needs an earlier register(): Android's unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so a second call fails.
        ContextUtils.getContext().unregisterReceiver(receiver);
    }

    //
    //******************************************************
    // Internal methods
    //******************************************************
    final void onNetworkChanged(NetworkInfo activeNetwork, NetworkInfo otherNetwork)
    {
        // There are three outcomes. An active network that is connected or connecting reports
        // Connected. An active network that is down while an alternate network exists reports
        // nothing and leaves the state as it was. Anything else falls through to the loss handling
        // below. Example: active is DISCONNECTED and other is non-null, so the toast
        // TcpReconnectStarted may show and the listener is not called; active is null, so
        // Disconnected follows.
        if(activeNetwork != null)
        {
            if(activeNetwork.isConnectedOrConnecting())
            {
                listener.onStateChanged(ConnectivityState.Connected);
                return;
            }
            else if(otherNetwork != null)
            {
                Log2.debug("Connectivity", "Alternative network available, trying to reconnect.");
                // The toast shows only when reports are enabled; the listener is not called on
                // this path.
                if(reportEnabled) NotificationHelper.showToastResource(StringIds3.tv_message_TcpReconnectStarted);
                return;
            }
        }
        else
        {
            Log2.error("Connectivity", "No active network available.");
        }

        // Reached when the active network is null, or is neither connected nor connecting and
        // there is no alternate network.
        Log2.debug("Connectivity", "Connection lost.");
        if(reportEnabled) NotificationHelper.showToastResource(StringIds3.tv_Connection_lost);
        // The listener gets Disconnected whether or not reports are enabled; the flag only
        // controls the toast.
        listener.onStateChanged(ConnectivityState.Disconnected);
    }

    /**
     * Only logs; it reads the current network once, at construction, and changes no state.
     */
    private static void logInitialConnectionInfo(ConnectivityManager connectivityManager)
    {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        Log2.verbose("Connectivity", " ------------------- Initial connection info ------------------- ");
        Log2.verbose("Connectivity", "  -");
        if(activeNetwork != null)
        {
            Log2.verbose("Connectivity", " - Networktype:  " + activeNetwork.getTypeName());
            Log2.verbose("Connectivity", " - Networkstate: " + activeNetwork.getState().name());
        }
        else
        {
            Log2.error("Connectivity", "NO NETWORK ACTIVE!");
        }
        Log2.verbose("Connectivity", "  -");
        Log2.verbose("Connectivity", "  - Prefered Network:" + connectivityManager.getNetworkPreference());
        Log2.verbose("Connectivity", " ------------------- Initial connection info ------------------- ");
    }

    /**
     * Writes one verbose block per broadcast; each network section appears only when that network
     * info is present.
     */
    static void logConnectivityChange(final boolean failOver,
                                       final boolean noConnectivity,
                                       final String reason,
                                       final NetworkInfo activeNetwork,
                                       final NetworkInfo otherNetwork)
    {
        Log2.verbose("Connectivity", " ------------- ConnectivityStatusChange ------------- ");
        Log2.verbose("Connectivity", " - ");
        Log2.verbose("Connectivity", " - No connectivity: " + noConnectivity);
        Log2.verbose("Connectivity", " - FailOver: " + failOver);
        Log2.verbose("Connectivity", " - Reason: " + reason);

        if(activeNetwork != null)
        {
            Log2.verbose("Connectivity", " - ");
            Log2.verbose("Connectivity", " - Active network - ");
            Log2.verbose("Connectivity", " - Type: " + activeNetwork.getTypeName());
            Log2.verbose("Connectivity", " - State: " + activeNetwork.getState().toString());
            Log2.verbose("Connectivity", " - Failover: " + activeNetwork.isFailover());
            Log2.verbose("Connectivity", " - Roaming: " + activeNetwork.isRoaming());
        }
        if(otherNetwork != null)
        {
            Log2.verbose("Connectivity", " - ");
            Log2.verbose("Connectivity", " - Alternate network - ");
            Log2.verbose("Connectivity", " - Type: " + otherNetwork.getTypeName());
            Log2.verbose("Connectivity", " - State: " + otherNetwork.getState().toString());
            Log2.verbose("Connectivity", " - Failover: " + otherNetwork.isFailover());
            Log2.verbose("Connectivity", " - Roaming: " + otherNetwork.isRoaming());
        }
    }
}
