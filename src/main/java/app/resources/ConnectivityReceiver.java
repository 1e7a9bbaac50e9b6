/*
 * Receives connectivity-change broadcasts for a ConnectivityWatchdog. It reads the intent extras,
 * picks the active network, logs the change and passes the active and alternate networks to the
 * watchdog, which decides the resulting state.
 */
package app.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

//------------------------------------------------------------------------------
class ConnectivityReceiver extends BroadcastReceiver
{
    //
    //******************************************************
    // Members
    //******************************************************
    final ConnectivityWatchdog watchdog;

    //
    //******************************************************
    // Constructor
    //******************************************************
    ConnectivityReceiver(ConnectivityWatchdog watchdog)
    {
        super();
        this.watchdog = watchdog;
    }

    //
    //******************************************************
    // Public methods
    //******************************************************
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // An intent without extras is only logged, and the watchdog is not told of the change.
        final Bundle intentExtras = intent.getExtras();
        if(intentExtras != null)
        {
            // The failover flag, the no-connectivity flag and the reason only feed the log; the
            // alternate network also goes to the watchdog.
            final boolean failOver = intentExtras.getBoolean(ConnectivityManager.EXTRA_IS_FAILOVER);
            final boolean noConnectivity = intentExtras.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY);
            final String reason = intentExtras.getString(ConnectivityManager.EXTRA_REASON);
            final NetworkInfo otherNetwork = (NetworkInfo)intentExtras.getParcelable(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
            // May be null when no network is active, which the watchdog treats as a lost
            // connection.
            final NetworkInfo activeNetwork = getActiveNetwork(context, intentExtras);

            ConnectivityWatchdog.logConnectivityChange(failOver, noConnectivity, reason, activeNetwork, otherNetwork);
            watchdog.onNetworkChanged(activeNetwork, otherNetwork);
        }
        else
        {   /// Should never happen but make sure.
            Log2.error("Connectivity", "Intent contains no extras.");
        }
    }

    /**
     * Prefers the system ConnectivityManager's current view and falls back to the network info
     * carried in the intent only when that service is unavailable.
     */
    private NetworkInfo getActiveNetwork(Context context, Bundle intentExtras)
    {
        final NetworkInfo activeNetwork;
        final ConnectivityManager connMgr = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if(connMgr != null)
        {
            activeNetwork = connMgr.getActiveNetworkInfo();
        }
        else
        {
            Log2.warning("Connectivity", "Connectivity changed. Cannot retrieve ConnectivityManager.");
            activeNetwork = (NetworkInfo)intentExtras.getParcelable(ConnectivityManager.EXTRA_NETWORK_INFO);
        }
        return activeNetwork;
    }
}
