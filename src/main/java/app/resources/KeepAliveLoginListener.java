/*
 * Links the machine login setting to its KeepAlive: each change of the boolean pair becomes a
 * state request.
 */
package app.resources;

//------------------------------------------------------------------------------
class KeepAliveLoginListener implements BooleanPairListener
{
    //
    //******************************************************
    // Members
    //******************************************************
    final KeepAlive owner;

    //
    //******************************************************
    // Constructor
    //******************************************************
    KeepAliveLoginListener(KeepAlive aThis)
    {
        owner = aThis;
    }

    //
    //******************************************************
    // Public methods
    //******************************************************
    @Override
    public void onPairChanged(boolean oldValue, boolean newValue)
    {
        // Only the new value counts: true asks for Online and false for Offline, and KeepAlive
        // drops any request that is not a transition.
        owner.setState(newValue ? ConnectionState3.Online : ConnectionState3.Offline);
    }
}
