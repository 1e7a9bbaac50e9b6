/*
 * The two connectivity outcomes the watchdog reports to its listener.
 */
package app.resources;

//------------------------------------------------------------------------------
enum ConnectivityState
{
    Connected,
    Disconnected,
}
