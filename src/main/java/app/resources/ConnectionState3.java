package app.resources;

//------------------------------------------------------------------------------
/**
 * Current state of the keepalive.
 */
public enum ConnectionState3 implements ConfigMarker
{
    Offline,     // !< No connection (initial state)
    /**
     * KeepAlive enters Connecting only from Offline.
     */
    Connecting,  // !< The connection is being established
    Online       // !< The connection is established
}
