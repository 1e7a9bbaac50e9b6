/*
 * Tracks the keep-alive state as Offline, Connecting or Online and starts or stops the native
 * keep-alive. start() marks Connecting before the native start. Moves to Online or back to Offline
 * come from the machine login setting through KeepAliveLoginListener. Every accepted state change
 * is published as a keep-alive state event.
 */
package app.resources;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;

//------------------------------------------------------------------------------
final class KeepAlive
{
    //
    //******************************************************
    // Private members
    //******************************************************
    private ConnectionState3 state = ConnectionState3.Offline;
    private final BooleanPairListener stateListener = new KeepAliveLoginListener(this);

    //
    //******************************************************
    // Constructor
    //******************************************************
    KeepAlive()
    {
        /// Listen to the machine settings (P_IS_LOGGED_IN)
        Settings.getInstance().registerListener(stateListener, SettingScope.MACHINE, ClientSetting.P_IS_LOGGED_IN);
    }

    //
    //******************************************************
    // Methods
    //******************************************************
    void start()
    {
        Log2.debug("KeepAlive", "Start");

        // Without the native library nothing happens: there is no state change and no start.
        if(NativeLibTvExt.isLoaded())
        {
        	/// Update the state before starting the keep alive.
            setState(ConnectionState3.Connecting);

            NativeNetwork.startKeepAlive();
        }
    }

    void stop()
    {
        Log2.debug("KeepAlive", "Stop");

        // Stopping leaves the state unchanged; it goes Offline only through setState, for example
        // when the login setting turns false.
        NativeNetwork.stopKeepAlive();
    }

    synchronized ConnectionState3 getState()
    {
        return state;
    }

    //
    //******************************************************
    // State handling
    //******************************************************
    final synchronized void setState(ConnectionState3 newState)
    {
        // Only real transitions pass: Offline from Online or Connecting, Connecting only from
        // Offline, and Online from Offline or Connecting. A request for the current state, or for
        // Connecting while Online, is dropped without an event. Example: while Online, start()
        // asks for Connecting and the state stays Online.
        switch(newState)
        {
            case Offline:
                if(state == ConnectionState3.Online || state == ConnectionState3.Connecting)
                {
                    updateState(ConnectionState3.Offline);
                }
                break;
            case Connecting:
                if(state == ConnectionState3.Offline)
                {
                    updateState(ConnectionState3.Connecting);
                }
                break;
            case Online:
                if(state == ConnectionState3.Offline || state == ConnectionState3.Connecting)
                {
                    updateState(ConnectionState3.Online);
                }
                break;
        }
    }

    private void updateState(ConnectionState3 newState)
    {
        Log2.debug("KeepAlive", newState.name());

        // Runs under setState's lock, so events go out in the same order as the accepted changes.
        state = newState;
        
        EventProperties eventProps = new EventProperties();
        eventProps.setEnumValue( EventParameter.EP_ONLINE_STATE, newState );
        EventHub.getInstance().triggerEvent(EventType.EVENT_KEEP_ALIVE_STATE_CHANGED, eventProps);
    }
}
