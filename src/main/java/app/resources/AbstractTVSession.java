/*
 * Base for live sessions. The constructor registers the new object as the SessionManager's current
 * session and builds its per-session state: access control, remote info, settings and a
 * participant manager. It can also announce the connection mode to the partner. Outgoing commands
 * go through sendCommand, which checks input permission in the remote settings before handing them
 * to the controller. onReset tears that state down and then tells the controller's listeners that
 * the session finished.
 */
package app.resources;

public abstract class AbstractTVSession implements Session {

    private CommercialUseWarning commercialUseWarning = CommercialUseWarning.Undefined;
    private final ConnectionMode connectionMode;
    protected final SessionController controller;
    protected final AccessControl accessControl;
    protected final RemoteInfo remoteInfo;
    private final RemoteSettings remoteSettings;
    private final ParticipantManager participantManager;

    protected AbstractTVSession(SessionController controller, ConnectionMode mode, boolean sendMode) {
        // Registration happens before any field is assigned, so the manager holds a reference to
        // this session while the rest of the constructor still runs.
        SessionManager.getInstance().setSession(this);
        connectionMode = mode;
        this.controller = controller;
        accessControl = new AccessControl();
        remoteInfo = new RemoteInfo();
        remoteSettings = new RemoteSettings(this);
        Connection properties = controller.getProperties();
        participantManager = new ParticipantManager(properties);
        // The warning level comes from the connection's port value as interpreted by fromCode, and
        // it replaces the Undefined default set at the field.
        commercialUseWarning = CommercialUseWarning.fromCode(properties.port);
        // With sendMode false the mode is only stored locally and nothing is sent to the partner.
        if (sendMode) {
            sendConnectionMode(mode);
        }
    }

    @Override
    public ConnectionMode getMode() {
        return connectionMode;
    }

    /**
     * Sends the command through the controller; commands that need input permission
     * are dropped while input is disabled.
     */
    public final boolean sendCommand(ParticipantCommandView command, boolean requiresInputPermission) {
        SessionController sender = controller;
        // The permission check comes before the controller check; a command needing input while
        // input is disabled returns false without being sent, just as when there is no controller.
        if (requiresInputPermission) {
            if (!remoteSettings.isInputEnabled()) {
                return false;
            }
        }
        if (sender != null) {
            sender.sendCommand(command);
            return true;
        }
        return false;
    }


    @Override
    public final AccessControl getSessionOptions() {
        return accessControl;
    }

    @Override
    public final RemoteSettings getState() {
        return remoteSettings;
    }

    @Override
    public final RemoteInfo getSessionData() {
        return remoteInfo;
    }

    @Override
    public final ParticipantManager getStatistics() {
        return participantManager;
    }

    /**
     * Stamps an outgoing command with the participant manager's outgoing stream id for the given
     * type. A positive size value already on the command is only logged as a warning and is then
     * overwritten.
     */
    protected final void attachStream(RemoteSessionApi command, StreamType streamType) {
        int streamId = command.getSize();
        if (streamId > 0) {
            Log2.warning("AbstractTVSession", "Command has already a stream id = " + streamId);
        }
        command.setPriority(getStatistics().getOutgoingStreamId(streamType));
    }

    @Override
    public boolean handleEvent(SessionEndReason error) {
        SessionManager manager = SessionManager.getInstance();
        // The end is reported under the manager's current session type rather than this session's
        // own id. The method returns true whatever the reason.
        manager.onConnectionEvent(manager.getSessionType(), SessionEvent.ACTION_SESSION_ENDED);
        return true;
    }

    /**
     * Observers are removed and the participant manager shut down before the listeners are told,
     * so listeners receive an already detached session.
     */
    public void onReset() {
        accessControl.removeAllObservers();
        remoteInfo.clearObservers();
        participantManager.shutdown();
        controller.dispatchSessionFinished(this);
    }

    private void sendConnectionMode(ConnectionMode type) {
        // The mode announcement passes false for input permission, so it is sent even while input
        // is disabled.
        ParticipantCommandView msg = ParticipantCommandFactory.createCommand(TVCommand.TVCmdConnectionMode);
        msg.writeInt(ModeFields.Mode, type.getValue());
        sendCommand(msg, false);
    }

}
