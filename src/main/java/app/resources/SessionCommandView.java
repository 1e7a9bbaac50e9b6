/*
 * Read-only view of a session command that exposes its decoded SessionCommand.
 */
package app.resources;

public interface SessionCommandView extends RemoteSessionApi {
    SessionCommand getCommand();
}
