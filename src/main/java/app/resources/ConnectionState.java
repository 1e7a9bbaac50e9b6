/*
 * The states that ConnectionStateTracker derives from online, session and group events and passes
 * to its listener.
 */
package app.resources;

public enum ConnectionState {
    Undefined,
    Disconnected,
    Connecting,
    Waiting,
    IncomingConnection,
    WaitForAuthentication,
    AuthRejected,
    Running,
    Error,
    ISSessionUnknown,
    ISSessionClosed,
    ISSessionExpired,
    IncompatibleVersion,
}
