/*
 * Base for a remote support session that runs the teardown handshake with the partner. A local
 * teardown from the run state sends a teardown request registered in pendingCommands and moves to
 * teardownpending. Each matching response removes one entry and calls tryTeardown, which moves to
 * teardown once none remain or restarts the pending-response timer while some do. From any other
 * state teardown is forced at once. The three timers run the timeout tasks against this session's
 * state, and start hooks the clipboard listener so clipboard changes reach the partner.
 */
package app.resources;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RemoteSupportSession extends AbstractTVSession implements StreamCommandListener,
        SessionCommandListener, SessionListener, MessageListener2, StateHolder {

    /**
     * Guards endSource, which the timer tasks also write.
     */
    protected final Object lock = new Object();

    protected final AtomicBoolean stopRequested = new AtomicBoolean(false);

    protected final StateFlags commandLog = new StateFlags();

    /**
     * Changed through the subclass's setState; the timeout tasks read this field directly.
     */
    protected ConnectionState2 state = ConnectionState2.setup;
    protected EndReason endSource = EndReason.undefined;
    /**
     * Request types still waiting for a response, guarded by locking the list itself. Each
     * sendRsRequest adds one entry and each matching response removes one, so duplicates count
     * separately.
     */
    private final List<RemoteSupportCommandType> pendingCommands = new LinkedList<>();

    // end session timer
    protected final ResettableTimer endTimeout;
    /**
     * Runs SetupTimeoutTask, which forces a teardown only while the state is still setup.
     */
    protected final ResettableTimer setupTimeout;
    /**
     * Armed by tryTeardown and cancelled by both tryTeardown and forceTeardown.
     */
    protected final ResettableTimer pendingTimeout;
    protected final ClipboardTextListener clipboardListener;

    protected RemoteSupportSession(SessionController controller, ConnectionMode mode, boolean outgoing) {
        super(controller, mode, outgoing);

        endTimeout = new ResettableTimer(new EndSessionTimeoutTask(this));
        setupTimeout = new ResettableTimer(new SetupTimeoutTask(this));
        pendingTimeout = new ResettableTimer(new PendingResponsesTimeoutTask(this));
        clipboardListener = new ClipboardSyncListener(this);
    }

    @Override
    public void start() {
        // Clears the clipboard, then registers the listener that forwards later changes.
        TvClipboard.getInstance().clearText();
        TvClipboard.getInstance().setListener(clipboardListener);
    }

    @Override
    public void sendRsRequest(MeetingCommandWithType command, StreamType streamType) {
        // The type is recorded before sending, so a response that arrives quickly still finds its
        // entry.
        synchronized(pendingCommands) {
            pendingCommands.add(command.getType());
        }
        sendRsCommand(command, streamType);
    }

    @Override
    public final void sendTvCommand(ParticipantCommandView command) {
        sendCommand(command, false);
    }

    @Override
    public final void sendTvCommand(ParticipantCommandView message, StreamType streamType) {
        // The stream is attached to the message before it is sent.
        attachStream(message, streamType);
        sendCommand(message, false);
    }

    /**
     * Turns the end event into a teardown and returns false.
     */
    @Override
    public final boolean handleEvent(SessionEndReason reason) {
        sendSessionTeardown(reason);
        return false;
    }

    @Override
    public final ConnectionState2 getState2() {
        return state;
    }

    @Override
    public void onEvent(ConnectionState4 state) {
        // Only a Disconnected event resets the session.
        if (state == ConnectionState4.Disconnected) onReset();
    }

    // removes the matching pending request and retries the teardown
    protected void onCommandResponse(MeetingCommandWithType command) {
        // Maps the response type to its request type. Only the first matching entry is removed,
        // and an unmatched response still triggers tryTeardown.
        final RemoteSupportCommandType requestCommand = RemoteSupportCommandType.getRequest(command.getType());

        synchronized(pendingCommands) {
            for (RemoteSupportCommandType type : pendingCommands) {
                if (type == requestCommand) {
                    pendingCommands.remove(type);
                    break;
                }
            }
        }

        tryTeardown();
    }

    /**
     * From run, records the end as local and starts the handshake; from any other state, including
     * teardownpending, it forces teardown instead.
     */
    protected void sendSessionTeardown(SessionEndReason reason) {
        final ConnectionState2 currentState = state;

        Log2.info("AbstractRemoteSupportSession", "sendSessionTeardown: state: " + currentState + " reason: " + reason);
        if (currentState == ConnectionState2.run) {
            setEndSource(EndReason.local);
            MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(
                    RemoteSupportCommandType.RSCmdSessionTeardown);
            command.writeInt(ErrorReasonFields.Reason, reason.getCode());
            // registers the command as pending until its response arrives
            sendRsRequest(command, StreamType.StreamType_RemoteSupport);
            setState(ConnectionState2.teardownpending);
        } else {
            Log2.warning("AbstractRemoteSupportSession", "sendSessionTeardown: state not run: " + currentState + " reason: " + reason);
            forceTeardown();
        }

    }

    /**
     * Acts only in teardownpending. While entries remain, each call cancels the timer and re-arms
     * it with the full PENDING_RESPONSE_TIMEOUT, so every response restarts the wait; once the
     * list is empty the state moves to teardown.
     */
    protected void tryTeardown() {
        if (state == ConnectionState2.teardownpending) {
            pendingTimeout.cancel();

            if (hasPendingCommands()) {
                Log2.info("AbstractRemoteSupportSession", "trySessionTeardown: start timer");
                pendingTimeout.schedule(PENDING_RESPONSE_TIMEOUT);
            } else {
                Log2.info("AbstractRemoteSupportSession", "trySessionTeardown: teardown");
                setState(ConnectionState2.teardown);
            }
        }
    }

    private boolean hasPendingCommands() {
        synchronized(pendingCommands) {
            return !pendingCommands.isEmpty();
        }
    }

    /**
     * For a partner-initiated end it answers the request and waits END_SESSION_TIMEOUT for the end
     * command, after which EndSessionTimeoutTask sets ended. Otherwise it sends the end command
     * and ends at once.
     */
    protected void finishSession() {
        if(getEndSource() == EndReason.partner) {
            // respond to request
            sendSessionTeardownResponse();
            // wait for response (or timeout)
            endTimeout.schedule(END_SESSION_TIMEOUT);
        } else {
            sendSessionEnd();

            setState(ConnectionState2.ended);
        }
    }

    protected EndReason getEndSource() {
        synchronized (lock) {
            return endSource;
        }
    }

    protected void setEndSource(EndReason reason) {
        synchronized (lock) {
            endSource = reason;
        }
    }

    /**
     * Drops every pending entry and moves to teardown whatever the current state is.
     */
    protected void forceTeardown() {
        pendingTimeout.cancel();
        synchronized(pendingCommands) {
            if(!pendingCommands.isEmpty()) {
                Log2.warning("AbstractRemoteSupportSession", "forceTeardown: remove pending commands: " + TextUtils.join(", ", pendingCommands));
            }
            pendingCommands.clear();
        }
        setState(ConnectionState2.teardown);
    }

    /**
     * local, partner and timeout map to ByUser, Confirmed and Timeout. Any other end source leaves
     * Unknown, which is logged and still sent with code 0.
     */
    private void sendSessionTeardownResponse() {
        SessionEndReason reason = SessionEndReason.Unknown;

        switch (getEndSource()) {
            case local:
                reason = SessionEndReason.ByUser;
                break;
            case partner:
                reason = SessionEndReason.Confirmed;
                break;
            case timeout:
                reason = SessionEndReason.Timeout;
                break;
        }

        if(reason == SessionEndReason.Unknown) {
            Log2.error("AbstractRemoteSupportSession", "sendSessionTeardownResponse: end reason unknown");
        }

        MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(
                RemoteSupportCommandType.RSCmdSessionTeardownResponse);
        command.writeInt(DenyReasonFields.Reason, reason.getCode());
        sendRsCommand(command, StreamType.StreamType_RemoteSupport);
    }

    private void sendSessionEnd() {
        MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(
                RemoteSupportCommandType.RSCmdSessionEnd);
        sendRsCommand(command, StreamType.StreamType_RemoteSupport);
    }

    protected abstract void setState(ConnectionState2 state);

    /**
     * Durations passed to ResettableTimer.schedule for the end-session wait and the
     * pending-response wait.
     */
    protected static final long END_SESSION_TIMEOUT = 3000;
    protected static final long PENDING_RESPONSE_TIMEOUT = 10000;

}
