/*
 * Static builders that return SessionCommandImpl as a SessionCommandView.
 */
package app.resources;

public class SessionCommandFactory {
    public static SessionCommandView createSessionCommand(SessionCommand sessionCommand, int SessionID) {
        return new SessionCommandImpl(sessionCommand, SessionID);
    }

    public static SessionCommandView wrapCommand(RemoteSessionApi holder) {
        return new SessionCommandImpl(holder);
    }
}
