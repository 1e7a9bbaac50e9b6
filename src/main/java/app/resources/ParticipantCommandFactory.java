/*
 * Static entry points that build participant commands and return them as ParticipantCommandView,
 * each one backed by a new ParticipantCommandImpl.
 */
package app.resources;

import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

public class ParticipantCommandFactory {
    /**
     * Sends to one participant over the private stream.
     */
    @Deprecated
    public static ParticipantCommandView createParticipantCommand(TVCommand tvc, ParticipantIdentifier participant) {
        return new ParticipantCommandImpl(tvc, participant);
    }

    /**
     * Sends a file-transfer command to one participant over the file stream.
     */
    @Deprecated
    public static ParticipantCommandView createClientParticipantCommand(
            FileTransferCommand tvc, ParticipantIdentifier participant) {

        return new ParticipantCommandImpl(tvc, participant);
    }

    /**
     * Has no participant and uses the misc stream.
     */
    public static ParticipantCommandView createCommand(TVCommand tvc) {
        return new ParticipantCommandImpl(tvc);
    }


    /**
     * Wraps an existing holder instead of building a fresh command.
     */
    public static ParticipantCommandView wrapCommand(RemoteSessionApi holder) {
        return new ParticipantCommandImpl(holder);
    }
}
