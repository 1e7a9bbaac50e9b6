package app.resources;

/**
 * Read view of a participant command that exposes its decoded TV command.
 */
public interface ParticipantCommandView extends RemoteSessionApi {
    TVCommand getCommand();

    /**
     * @return The raw command id, also for ids that have no TVCommand constant (such as the file
     * transfer commands).
     */
    byte getCommandCode();
}
