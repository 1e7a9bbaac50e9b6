/*
 * Builds commands of CommandType.TVCommand on the native command base and turns their id back into
 * a TVCommand. Each constructor picks the stream, and the two participant constructors also set
 * who receives the command.
 */
package app.resources;

import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

public class ParticipantCommandImpl extends BCommandNativeImpl implements ParticipantCommandView {
    public ParticipantCommandImpl(TVCommand tvc, ParticipantIdentifier participant) {
        super(CommandType.TVCommand, tvc.getValue());
        setStream(DefaultStreamType.PrivateStream);
        setParticipant(participant);
    }

    public ParticipantCommandImpl(FileTransferCommand tvc, ParticipantIdentifier participant) {
        super(CommandType.TVCommand, tvc.getValue());
        // Puts the fixed value 1001 in SessionId before the stream and the participant are set.
        setParam(FileTransferField.SessionId, 1001);
        setStream(DefaultStreamType.DefaultStream_File);
        setParticipant(participant);
    }

    public ParticipantCommandImpl(TVCommand tvc) {
        super(CommandType.TVCommand, tvc.getValue());
        setStream(DefaultStreamType.DefaultStream_Misc);
    }

    public ParticipantCommandImpl(RemoteSessionApi other) {
        // Builds from the holder's last activity and sets no stream or participant itself.
        super(other.getLastActivity());
    }

    @Override
    public TVCommand getCommand() {
        // An id from FileTransferCommand may have no TVCommand constant, so use getCommandCode to
        // read such ids unchanged.
        return TVCommand.fromWireId(getCommandId());
    }

    @Override
    public byte getCommandCode() {
        return getCommandId();
    }

    @Override
    public String toString() {
        return super.toString() + " ct=" + getCommand();
    }
}
