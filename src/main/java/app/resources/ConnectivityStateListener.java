/*
 * Turns watchdog reports into keep-alive actions: Connected starts the shared keep-alive, and
 * Disconnected clears the machine login setting and then stops it.
 */
package app.resources;

import com.ixnevan.teamviewerlib.settings.Settings;

//------------------------------------------------------------------------------
final class ConnectivityStateListener implements ConnectivityListener2
{
    //
    //******************************************************
    // Public methods
    //******************************************************
    @Override
    public void onStateChanged(ConnectivityState state)
    {
        switch(state)
        {
            case Connected: Network.keepAlive.start(); break;
            case Disconnected:
                // KeepAlive listens to this setting and maps false to Offline.
                Settings.setBoolean(SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN, false);
                Network.keepAlive.stop();
                break;

            default:
                break;
        }
    }
}
