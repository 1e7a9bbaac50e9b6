/*
 * Builds session commands on the native command base, writes the session id into the packet
 * header, and reads the command back as a SessionCommand.
 */
package app.resources;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

public class SessionCommandImpl extends BCommandNativeImpl implements SessionCommandView {
    public SessionCommandImpl(SessionCommand cmd, int SessionID) {
        super(CommandType.SessionCommand, cmd.getValue());
        // The session id goes into the packet header field, not into a command parameter.
        setParam(PacketHeaderField.TeamViewerSessionID, SessionID);
    }

    public SessionCommandImpl(RemoteSessionApi other) {
        // Copies from the holder's last activity and sets no session id.
        super(other.getLastActivity());
    }

    @Override
    public SessionCommand getCommand() {
        return SessionCommand.fromWireId(getCommandId());
    }

    @Override
    public String toString() {
        return super.toString() + " ct=" + getCommand();
    }
}
