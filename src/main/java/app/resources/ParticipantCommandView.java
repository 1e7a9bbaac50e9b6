package app.resources;

/**
 * Read view of a participant command that exposes its decoded TV command.
 */
public interface ParticipantCommandView extends PropertyHolder {
    TVCommand getCommand();
}
