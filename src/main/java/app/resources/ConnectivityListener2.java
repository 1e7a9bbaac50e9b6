package app.resources;

//------------------------------------------------------------------------------
interface ConnectivityListener2
{
    //
    //******************************************************
    // Public methods
    //******************************************************
    /**
     * Notifies about a changed connectivity state.
     *
     * @param state state which was changed
     */
    void onStateChanged(ConnectivityState state);
}
