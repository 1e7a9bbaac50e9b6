/*
 * Base for a remote support module: it owns a run-state machine, a feature-flag mask and the
 * feature negotiation with the partner. setRunState moves through initialized, pending, started
 * and stopped, asking the subclass hooks canInitialize, canStart and canStop and raising a hub
 * event on each success. handleCommand answers a discover command with the local feature codes. It
 * answers a request command by intersecting the partner's codes with the local ones, storing the
 * result in currentFeatures and echoing it back. Senders are injected by the manager; each send
 * logs and returns false while its sender is null.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * E must be an enum carrying codes, so features can be written as integers and mapped back through
 * EnumLookup.fromId.
 */
public abstract class RemoteSupportModule<E extends Enum<E> & CodeHolder> {

    /**
     * Holds the negotiated intersection built by mergeFeatures.
     */
    protected final List<E> activeFeatures = new ArrayList<>();
    /**
     * Features the partner listed in its last request command, in the order received.
     */
    protected final List<E> remoteFeatures = new ArrayList<>();

    protected MessageListener2 tvSender = null;
    protected SessionListener rsSender = null;

    private final ModuleType moduleType;
    private final long supportedFlags;
    /**
     * Features this side offers; sent in discover responses and used as the filter in
     * mergeFeatures.
     */
    private final List<E> localFeatures;

    /**
     * Bit mask accepted by setFeatureFlags; starts at zero and is always a subset of
     * supportedFlags.
     */
    private long featureFlags;
    private StreamType streamType = StreamType.StreamType_RemoteSupport;
    private ModuleRunState runState = ModuleRunState.undefined;
    /**
     * Only reported by getDenialReason while the run state is error.
     */
    private ScreenAccessResult denialReason = ScreenAccessResult.Unknown;

    /**
     * Starts as the local list, so before any negotiation every local feature counts as active;
     * replaced by a copy of activeFeatures once a request command is handled.
     */
    protected List<E> currentFeatures;

    private final Class<E> featureClass;

    public RemoteSupportModule(ModuleType moduleType, long supportedFlags) {
        // Creates a module with no local features and no feature class.
        this(moduleType, supportedFlags, Collections.<E>emptyList(), null);
    }

    protected RemoteSupportModule(ModuleType moduleType, long supportedFlags, List<E> localFeatures, Class<E> featureClass) {
        this.moduleType = moduleType;
        this.supportedFlags = supportedFlags;
        this.featureFlags = 0;
        this.localFeatures = localFeatures;
        currentFeatures = localFeatures;
        this.featureClass = featureClass;
    }

    public final ModuleType getModuleType() {
        return moduleType;
    }

    public final long getSupportedFlags() {
        return supportedFlags;
    }

    public final long getFeatureFlags() {
        return featureFlags;
    }

    public final ModuleRunState getRunState() {
        return runState;
    }

    public final ScreenAccessResult getDenialReason() {
        if(getRunState() == ModuleRunState.error) {
            return denialReason;
        } else {
            return ScreenAccessResult.Unknown;
        }
    }

    protected final void setDenialReason(ScreenAccessResult reason) {
        this.denialReason = reason;
    }

    protected final boolean isFeatureActive(E feature) {
        return currentFeatures.contains(feature);
    }

    /**
     * Applies a requested state only if the current state allows it, and returns the previous
     * state so callers can compare it with getRunState to see whether anything changed. Disallowed
     * requests are ignored: from stopped, a request for started leaves the module stopped because
     * initialized must come first. A failing hook puts the module into error instead.
     */
    public final ModuleRunState setRunState(ModuleRunState runState) {
        final ModuleRunState oldState = this.runState;

        switch(runState) {
            case initialized:
                // Initialization is allowed from a fresh, stopped or failed module; requesting it
                // again while initialized, pending or started does nothing.
                if(this.runState == ModuleRunState.undefined ||
                        this.runState == ModuleRunState.stopped ||
                        this.runState == ModuleRunState.error) {
                    if(canInitialize()) {
                        this.runState = runState;
                        Log2.info("RSModule", "module initialized: " + moduleType);
                        final EventProperties eventProperties = new EventProperties();
                        eventProperties.setEnumValue(EventParameter.EP_RS_MODULE_TYPE, moduleType);
                        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_MODULE_INITIALIZED, eventProperties);
                    } else {
                        Log2.error("RSModule", "module init failed: " + moduleType);
                        this.runState = ModuleRunState.error;
                    }
                }
                break;
            case pending:
                // pending needs no hook and is only reachable from initialized.
                if(this.runState == ModuleRunState.initialized) {
                    Log2.info("RSModule", "module pending: " + moduleType);
                    this.runState = runState;
                }
                break;
            case started:
                if(this.runState == ModuleRunState.initialized || this.runState == ModuleRunState.pending) {
                    if(canStart()) {
                        this.runState = runState;
                        Log2.info("RSModule", "module started: " + moduleType);
                        final EventProperties eventProperties = new EventProperties();
                        eventProperties.setEnumValue(EventParameter.EP_RS_MODULE_TYPE, moduleType);
                        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_MODULE_STARTED, eventProperties);
                    } else {
                        Log2.error("RSModule", "module start failed: " + moduleType);
                        this.runState = ModuleRunState.error;
                    }
                }
                break;
            case stopped:
                // Only a started module can stop; a stop request from initialized or pending is
                // ignored.
                if(this.runState == ModuleRunState.started) {
                    if(canStop()) {
                        this.runState = runState;
                        Log2.info("RSModule", "module stopped: " + moduleType);
                        EventProperties eventProperties = new EventProperties();
                        eventProperties.setEnumValue(EventParameter.EP_RS_MODULE_TYPE, moduleType);
                        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_MODULE_STOPPED, eventProperties);
                    } else {
                        Log2.error("RSModule", "module stopped failed: " + moduleType);
                        this.runState = ModuleRunState.error;
                    }
                }
                break;
            // error is taken from any state without a check.
            case error:
                Log2.error("RSModule", "setRunState: error in " + moduleType);
                this.runState = runState;
                break;
            // Reached for undefined and disabled, which are only logged; the state stays as it
            // was.
            default:
                Log2.error("RSModule", "setRunState: unhandled state: " + runState + " currentstate: " + this.runState);
        }
        return oldState;
    }

    protected abstract boolean canInitialize();

    protected abstract boolean canStart();

    protected abstract boolean canStop();

    /**
     * Accepted only while undefined or stopped, and only if every bit is supported. With
     * supportedFlags 0b0110, flags 0b0100 pass because 0b0100 & 0b0110 equals 0b0100, while 0b0101
     * fails because the AND drops bit 0. Zero is always accepted in those states, and on rejection
     * the old flags stay.
     */
    public final boolean setFeatureFlags(long flags) {
        boolean isValid;

        ModuleRunState currentState = this.getRunState();
        switch( currentState )
        {
            case undefined:
            case stopped:
                if (flags == (flags & supportedFlags)) {
                    this.featureFlags = flags;
                    isValid = true;
                }
                else {
                    Log2.warning("RSModule", "Setting feature flags skipped: not supported");
                    isValid = false;
                }
                break;
            default:
                Log2.error("RSModule", "Setting feature flags skipped: wrong state");
                isValid = false;
                break;
        }

        return isValid;
    }

    public void setRsSender(SessionListener rsSender) {
        this.rsSender = rsSender;
    }

    public void setTvSender(MessageListener2 tvSender) {
        this.tvSender = tvSender;
    }

    public void onReset() {
    }

    /**
     * Registers with the default properties for that stream type.
     */
    protected final void registerStream(StreamType streamType) {
        registerOutgoingStream(streamType, StreamProperties.forStreamType(streamType));
    }

    /**
     * Registers with the current session's statistics when one exists; the stream type returned by
     * getStreamType is updated even if no session is present.
     */
    protected final void registerOutgoingStream(StreamType streamType, StreamProperties props) {
        Session session = SessionManager.getSession();
        if (session != null ) {
            session.getStatistics().registerOutgoingStream(streamType, props);
        } else {
            Log2.error("RSModule", "Cannot register outgoing stream. No session.");
        }
        this.streamType = streamType;
    }

    protected final StreamType getStreamType() {
        return this.streamType;
    }

    /**
     * Returns true only when a session exists and grants exactly AccessLevel.Allowed; without a
     * session it is false.
     */
    protected final boolean isAllowed(AccessPermission permission) {
        boolean isAllowed = false;
        AccessControl ac = getAccessControls();

        if (ac != null) {
            isAllowed = ac.getAccess(permission) == AccessLevel.Allowed;
        } else {
            Log2.warning("RSModule", "no access controls");
        }

        return isAllowed;
    }

    private AccessControl getAccessControls() {
        Session session = SessionManager.getSession();
        return  session != null ? session.getSessionOptions() : null;
    }

    /**
     * Reads the field once so the null check and the call use the same sender; returns false
     * without sending when none is set.
     */
    protected final boolean sendRsCommand(MeetingCommandWithType command, StreamType streamType) {
        SessionListener sender = rsSender;
        if (sender == null) {
            Log2.info("RSModule", "could not send rsnr command - sender was null");
            return false;
        }

        sender.sendRsCommand(command, streamType);
        return true;
    }

    public void onStop() {
    }

    /**
     * Same null-sender rule as sendRsCommand, for the TV command channel.
     */
    protected final boolean sendTvCommand(ParticipantCommandView command) {
        MessageListener2 sender = tvSender;
        if (sender == null) {
            Log2.info("RSModule", "could not send tv command - sender was null");
            return false;
        }

        sender.sendTvCommand(command);
        return true;
    }

    protected final boolean sendTvCommand(ParticipantCommandView command, StreamType streamType) {
        MessageListener2 sender = tvSender;
        if (sender == null) {
            Log2.info("RSModule", "could not send tv command - sender was null");
            return false;
        }

        sender.sendTvCommand(command, streamType);
        return true;
    }

    /**
     * The result is the remote features limited to local ones. Active features are cleared
     * first, so repeated requests replace earlier entries.
     */
    protected final void mergeFeatures() {
        activeFeatures.clear();
        activeFeatures.addAll(remoteFeatures);
        // Keeps the remote order: remote [A, B, C] with local [C, A] gives [A, C]. A code the
        // partner repeats stays repeated if it is local.
        activeFeatures.retainAll(localFeatures);
    }

    /**
     * By default every TV command is declined; the manager only offers commands to started
     * modules.
     */
    public boolean handleTvCommand(ParticipantCommandView message) {
        return false;
    }

    /**
     * Only the discover and request commands are handled here; any other type returns false.
     */
    public boolean handleCommand(MeetingCommandWithType command) {
        boolean handled = false;
        switch(command.getType()) {
            case RSCmdDiscoverProvidedFeatures:
                handled = handleDiscoverFeatures(command);
                break;
            case RSCmdRequestProvidedFeatures:
                handled = handleRequestFeatures(command);
                break;
        }

        return handled;
    }

    /**
     * Ignores the command unless its module type names this module; otherwise answers with all
     * local feature codes, not the negotiated ones.
     */
    private boolean handleDiscoverFeatures(MeetingCommandWithType command) {
        if (!isModuleTypeMatch(command, ModuleTypeQueryField.ModuleType)) {
            return false;
        }

        List<Integer> features = toFeatureCodes(localFeatures);

        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDiscoverProvidedFeaturesResponse);
        response.writeInt(ProvidedFeaturesField.ModuleType, moduleType.getValue());
        response.writeList(ProvidedFeaturesField.ProvidedFeatures, features, Serializers.intSerializer);
        sendRsCommand(response, StreamType.StreamType_RemoteSupport);

        return true;
    }

    private boolean handleRequestFeatures(MeetingCommandWithType command) {
        if (!isModuleTypeMatch(command, ModuleInfoFields.ModuleType)) {
            return false;
        }

        // If the list field is absent, the previous remoteFeatures are kept and merged again.
        List<Integer> features = command.readList(ModuleInfoFields.ProvidedFeatures, Serializers.intSerializer);
        if (features != null) {
            remoteFeatures.clear();
            for (Integer code : features) {
                // Codes with no matching constant are logged and skipped, so the rest of the list
                // is still used.
                try {
                    E feature = EnumLookup.fromId(featureClass, code);
                    remoteFeatures.add(feature);
                } catch (IllegalArgumentException ex) {
                    Log2.error("RSModule", "Unsupported feature " + code);
                }
            }
        }

        mergeFeatures();
        // A copy, so later changes to activeFeatures don't alter currentFeatures.
        currentFeatures = new ArrayList<>(activeFeatures);
        // The hook sees the new currentFeatures before the response is sent.
        onFeaturesNegotiated();

        // The response lists the negotiated codes rather than the local ones.
        List<Integer> featureCodes = toFeatureCodes(currentFeatures);

        MeetingCommandWithType response = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestProvidedFeaturesResponse);
        response.writeInt(ProvidedFeaturesField.ModuleType, moduleType.getValue());
        response.writeList(ProvidedFeaturesField.ProvidedFeatures, featureCodes, Serializers.intSerializer);
        sendRsCommand(response, StreamType.StreamType_RemoteSupport);

        return true;
    }

    protected void onFeaturesNegotiated() {
    }

    /**
     * Matches only when the value read reports isFixedSize and equals this module's type value.
     */
    protected final boolean isModuleTypeMatch(MeetingCommandWithType command, ByteValued key) {
        IntValue value = command.readInt(key);
        return value.isFixedSize() && value.value == moduleType.getValue();
    }

    /**
     * The trigger methods resolve a string resource and post it as an info event; the first two
     * send no icon.
     */
    protected void triggerInfo(RsInfoLevel level, int message) {
        postInfo(level, null, ContextUtils.getString2(message));
    }

    protected void triggerFormattedInfo(RsInfoLevel level, int messageResId, Object... message) {
        postInfo(level, null, ContextUtils.getFormattedString(messageResId, message));
    }

    protected void triggerIconInfo(RsInfoLevel level, RsInfoIcon icon, int message) {
        postInfo(level, icon, ContextUtils.getString2(message));
    }

    protected void triggerIconInfoText(RsInfoLevel level, RsInfoIcon icon, int messageResId, String message) {
        postInfo(level, icon, ContextUtils.getFormattedString(messageResId, message));
    }

    /**
     * Publishes level, message and icon, which may be null, as EVENT_RS_INFO_MESSAGE on the event
     * hub.
     */
    private void postInfo(RsInfoLevel level, RsInfoIcon icon, String message) {
        EventProperties evt = new EventProperties();
        evt.setEnumValue(EventParameter.EP_RS_INFO_LVL, level);
        evt.setString(EventParameter.EP_RS_INFO_MESSAGE, message);
        evt.setEnumValue(EventParameter.EP_RS_INFO_ICON, icon);
        Log2.info("RSModule", "triggerRSInfo: " + message);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_INFO_MESSAGE, evt);
    }

    /**
     * Maps features to their codes in list order: [A with code 3, B with code 7] gives [3, 7].
     */
    private List<Integer> toFeatureCodes(List<E> features) {
        final ArrayList<Integer> featureCodes = new ArrayList<Integer>(features.size());
        for (int i = 0; i < features.size(); i++) {
            featureCodes.add(i, features.get(i).getCode());
        }
        return featureCodes;
    }

}
