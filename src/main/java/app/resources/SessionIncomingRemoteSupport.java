/*
 * Runs the device side of an incoming remote-support session: it negotiates the protocol with the
 * partner, completes setup, answers access-control requests, routes module commands to
 * ServerModuleManager and drives teardown. Remote-support commands enter through the synchronized
 * onCommand and are dispatched by type; outgoing ones go through sendRsCommand, whose
 * RsStateTracker decides when the setup-complete request may be sent. setState moves through
 * setup, run, teardownpending, teardown and ended, with side effects on each entry, and onReset
 * either advances teardown or does the one-time cleanup. The listener classes keep a
 * back-reference to this session and share its pendingRequestLock, pendingRequestSession and
 * connectivityRating. start() must run after construction to register the event listeners and the
 * setup timeout.
 */
package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.os.PowerManager;
import android.os.SystemClock;

import com.ixnevan.incomingsessionlib.session.ConnectivityRating;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class SessionIncomingRemoteSupport extends app.resources.RemoteSupportSession {
    /**
     * Monitor guarding pendingRequestSession; StreamOutRegisteredListener locks it too when it
     * replays the buffered request.
     */
    final Object pendingRequestLock;
    private final ServerModuleManager moduleManager;
    /**
     * Sees the type of every command sent through sendRsCommand, and in sendSetupComplete decides
     * whether the setup-complete request may go out for the negotiated protocol version.
     */
    private final RsStateTracker stateTracker;
    /**
     * RSCmdRequestSession held back while the outgoing remote-support stream has no id; null when
     * nothing is pending.
     */
    MeetingCommandWithType pendingRequestSession;
    final ConnectivityRating connectivityRating;
    /**
     * Permissions awaiting a user decision, added in handleAskConfirmation and removed one
     * occurrence per answer in sendAccessControlResponse; locked on the list itself because both
     * command handling and the confirmation-result listener touch it.
     */
    private final List<AccessPermission> pendingConfirmations;
    private final ResultCallback3 streamInListener;
    private final ResultCallback3 streamOutListener;
    private final SessionListener2 bandwidthListener;
    private final ResultCallback3 accessControlResultListener;
    /**
     * Acquired in the constructor and released in onReset's final branch, which nulls the field
     * first.
     */
    private PowerManager.WakeLock wakeLock;
    private final String displayName;
    /**
     * Holds the uptime in milliseconds at which the session entered run; on entering teardown it
     * is replaced by the elapsed time since then.
     */
    private long sessionTime;

    /**
     * Quality modes advertised in the info command built by stop(), in the order Auto, Quality,
     * Speed.
     */
    private static List<Integer> getAvailableQualityModes() {
        List<Integer> arrayList = new ArrayList<>(3);
        arrayList.add(Integer.valueOf(QualityLevel2.Auto.getValue()));
        arrayList.add(Integer.valueOf(QualityLevel2.Quality.getValue()));
        arrayList.add(Integer.valueOf(QualityLevel2.Speed.getValue()));
        return arrayList;
    }

    public final ConnectivityRating getConnectivityRating() {
        return this.connectivityRating;
    }

    /**
     * Each listener gets a back-reference to this session, the bandwidth listener becomes the
     * controller's message listener, and the module manager uses this session both to send
     * commands and to read state. The constructor also acquires the wake lock and, outside the
     * screen-sharing SDK build, starts the main foreground service with a notification, plus an
     * alert notification on Android TV. Nothing is registered with EventHub until start().
     */
    public SessionIncomingRemoteSupport(SessionController sessionController) {
        super(sessionController, ConnectionMode.RemoteSupport, false);
        this.pendingConfirmations = new LinkedList<>();
        this.pendingRequestLock = new Object();
        this.stateTracker = new RsStateTracker();
        this.pendingRequestSession = null;
        this.sessionTime = 0L;
        this.streamInListener = new StreamInRegisteredListener(this);
        this.streamOutListener = new StreamOutRegisteredListener(this);
        this.bandwidthListener = new BandwidthReportListener(this);
        this.accessControlResultListener = new AccessControlResultListener2(this);
        // Keyed by our own participant identifier; released in onReset.
        this.connectivityRating = new ConnectivityRating(getStatistics().getMyParticipantIdentifier());
        sessionController.setMessageListener(this.bandwidthListener);
        Connection properties = sessionController.getProperties();
        this.moduleManager = new ServerModuleManager(properties);
        this.moduleManager.setRsSender((SessionListener) this);
        this.moduleManager.setTvSender(this);
        this.moduleManager.setSessionProvider((StateHolder) this);
        this.wakeLock = ((PowerManager) ContextUtils.getSystemService2("power")).newWakeLock(6, "RemoteHost");
        this.wakeLock.acquire();
        this.displayName = properties.getDisplayName();
        if (!ProductFlags.isScreenSharingSDK) {
            Context context = ContextUtils.getContext();
            if (DeviceCapabilities.isAndroidTv(context)) {
                NotificationHelper.showNotification(NotificationFactory2.createAlertNotification(this.displayName), 7);
            }
            ForegroundServiceHelper.startMainService(context, NotificationFactory2.createNotification(this.displayName));
        }
    }

    /**
     * Registers the stream and access-control listeners with EventHub, registers the outgoing
     * remote-support stream with statistics and arms a 10000 ms setup timeout, which setState(run)
     * cancels. Without the stream-out listener, a buffered RSCmdRequestSession would never be
     * delivered.
     */
    @Override
    public void start() {
        Log2.info("SessionIncomingRemoteSupport", "irs session start");
        super.start();
        EventHub.getInstance().registerEventListener(this.streamInListener, EventType.EVENT_STREAM_IN_REGISTERED);
        EventHub.getInstance().registerEventListener(this.streamOutListener, EventType.EVENT_STREAM_OUT_REGISTERED);
        getStatistics().registerOutgoingStream(StreamType.StreamType_RemoteSupport, StreamProperties.forStreamType(StreamType.StreamType_RemoteSupport));
        EventHub.getInstance().registerEventListener(this.accessControlResultListener, EventType.EVENT_RS_ACCESS_CONTROL_CONFIRMATION_RESULT);
        this.setupTimeout.schedule(10000L);
    }

    /**
     * The outcome depends on how far the session got. During setup a network loss forces teardown
     * at once. While running, it only moves to teardownpending, whose entry in setState calls
     * tryTeardown. A second reset in teardownpending forces teardown, and in teardown it is
     * ignored. Any other state, such as ended (reached through setState(ended)), runs the resource
     * release below.
     */
    @Override
    public void onReset() {
        switch (this.state) {
            case setup:
                Log2.info("SessionIncomingRemoteSupport", "Disconnect from network during session setup.");
                this.setupTimeout.cancel();
                setEndSource(EndReason.network);
                forceTeardown();
                return;
            case run:
                Log2.info("SessionIncomingRemoteSupport", "Want to destroy, but session is running!");
                setEndSource(EndReason.network);
                setState(ConnectionState2.teardownpending);
                return;
            case teardownpending:
                Log2.info("SessionIncomingRemoteSupport", "Destroy from network. Forcing teardown.");
                setEndSource(EndReason.network);
                forceTeardown();
                return;
            case teardown:
                Log2.info("SessionIncomingRemoteSupport", "Called destroy() while session is in teardown!");
                return;
            default:
                // getAndSet lets this release run at most once, even if onReset is called again
                // afterwards.
                if (this.stopRequested.getAndSet(true)) {
                    Log2.warn("SessionIncomingRemoteSupport", "Session already destroyed!");
                    return;
                }
                Log2.info("SessionIncomingRemoteSupport", "destroying SessionIncomingRemoteSupport");
                this.pendingTimeout.cancel();
                this.setupTimeout.cancel();
                this.endTimeout.cancel();
                // The field is cleared before release so a repeated call finds null; a lock that
                // is no longer held is only logged.
                PowerManager.WakeLock wakeLock = this.wakeLock;
                this.wakeLock = null;
                if (wakeLock != null) {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    } else {
                        Log2.error("SessionIncomingRemoteSupport", "destroy() - release wake lock failed - already released");
                    }
                }
                if (this.moduleManager != null) {
                    this.moduleManager.destroy();
                }
                DeviceMonitor.destroyInstance();
                LocalMonitorManager.reset();
                // Mirrors the three EventHub registrations made in start().
                EventHub.getInstance().unregisterEventListener(this.streamInListener);
                EventHub.getInstance().unregisterEventListener(this.streamOutListener);
                EventHub.getInstance().unregisterEventListener(this.accessControlResultListener);
                super.onReset();
                // A request still buffered at this point never got its stream; its buffer is
                // cleared and it is dropped.
                synchronized (this.pendingRequestLock) {
                    if (this.pendingRequestSession != null) {
                        Log2.warn("SessionIncomingRemoteSupport", "PendingRSCmdRequestSession still there in onDestroy");
                        this.pendingRequestSession.clearBuffer();
                        this.pendingRequestSession = null;
                    }
                }
                // Detaches the bandwidth listener that the constructor installed.
                this.controller.setMessageListener((SessionListener2) null);
                this.connectivityRating.release();
                if (!ProductFlags.isScreenSharingSDK) {
                    Context context = ContextUtils.getContext();
                    ForegroundServiceHelper.stopMainService(context);
                    if (DeviceCapabilities.isAndroidTv(context)) {
                        NotificationHelper.removeNotification(7);
                    }
                    // After the service stops, a progress notification is shown and scheduled for
                    // removal after 5000 ms.
                    NotificationHelper.showNotification(NotificationFactory2.createProgressNotification(this.displayName), 1);
                    NotificationHelper.removeNotificationDelayed(1, 5000);
                }
                Log2.info("SessionIncomingRemoteSupport", "SessionIncomingRemoteSupport destroyed");
                return;
        }
    }

    /**
     * Synchronized on this session, so only one command is handled at a time. Response types also
     * go to onCommandResponse: before the handler for the setup-complete, subscribe-confirmed and
     * request-session responses, and after it for the teardown response. Unlisted types reach the
     * module manager only in run or teardownpending; otherwise, or if the manager declines, a
     * warning is logged.
     */
    @Override
    public final synchronized void onCommand(MeetingCommandWithType meetingCommandWithType) {
        switch (meetingCommandWithType.getType()) {
            case RSCmdRequestSession:
                handleRequestSession(meetingCommandWithType);
                return;
            case RSCmdDiscoverModules:
                handleDiscover(meetingCommandWithType);
                return;
            case RSCmdSetupCompleteResponse:
                onCommandResponse(meetingCommandWithType);
                handleSetupCompleteResponse(meetingCommandWithType);
                return;
            case RSCmdSessionTeardown:
                handleSessionTeardown(meetingCommandWithType);
                return;
            case RSCmdSessionTeardownResponse:
                handleSessionTeardownResponse(meetingCommandWithType);
                onCommandResponse(meetingCommandWithType);
                return;
            case RSCmdSessionEnd:
                handleSessionEnd(meetingCommandWithType);
                return;
            case RSCmdSubscribeModules:
                handleSubscribeModules(meetingCommandWithType);
                return;
            case RSCmdSubscribeModulesConfirmed:
                onCommandResponse(meetingCommandWithType);
                handleSubscribeModulesConfirmed(meetingCommandWithType);
                return;
            case RSCmdUnsubscribeModules:
                handleUnsubscribeModules(meetingCommandWithType);
                return;
            case RSCmdUnsubscribeModulesResponse:
                handleUnsubscribeModulesResponse(meetingCommandWithType);
                return;
            case RSCmdDiscoverProvidedFeatures:
            case RSCmdRequestProvidedFeatures:
                handleProvidedFeatures(meetingCommandWithType);
                return;
            case RSCmdSendAccessControls:
                handleAccessControls(meetingCommandWithType);
                return;
            case RSCmdAskConfirmation:
                handleAskConfirmation(meetingCommandWithType);
                return;
            case RSCmdRequestSessionResponse:
                onCommandResponse(meetingCommandWithType);
                handleRequestSessionResponse(meetingCommandWithType);
                return;
            default:
                if (this.state == ConnectionState2.run || this.state == ConnectionState2.teardownpending) {
                    if (this.moduleManager.handleCommand(meetingCommandWithType)) {
                        return;
                    }
                    Log2.warn("SessionIncomingRemoteSupport", "received unexpected command: " + meetingCommandWithType.getType());
                    return;
                }
                Log2.warn("SessionIncomingRemoteSupport", "received unexpected command: " + meetingCommandWithType.getType());
                return;
        }
    }

    /**
     * TVCmdInfo updates the partner info and triggers our own info reply;
     * TVCmdNewParticipantUpAndRunning is accepted without action.
     */
    @Override
    public void onCommand(ParticipantCommandView tvCommand) {
        boolean handled = true;
        switch (tvCommand.getCommand()) {
            case TVCmdInfo:
                handleTvCommand(tvCommand);
                break;
            case TVCmdNewParticipantUpAndRunning:
                break;
            default:
                handled = false;
                break;
        }
        // While running, the module manager always gets the command as well
        if (this.state == ConnectionState2.run ? !(handled | this.moduleManager.handleTvCommand(tvCommand)) : !handled) {
            Log2.warn("SessionIncomingRemoteSupport", "processCommand: unexpected TVCommand " + tvCommand);
        }
    }

    private void handleTvCommand(ParticipantCommandView command) {
        this.remoteInfo.applyInfo(command);
        stop(); // the partner's info is answered with ours
    }

    /**
     * The partner's access controls are taken over except ChangeSides, which is always forced to
     * Denied before the set is echoed back.
     */
    private void handleAccessControls(MeetingCommandWithType commandWithType) {
        this.accessControl.loadFromCommand(commandWithType);
        this.accessControl.setAccess(AccessPermission.ChangeSides, AccessLevel.Denied);
        sendPendingAccessControls();
    }

    /**
     * Only when commandLog has flag 2 are the adjusted controls sent back and a setup-complete
     * request attempted; otherwise nothing is sent.
     */
    private void sendPendingAccessControls() {
        if (this.commandLog.hasFlag(2L)) {
            sendRsCommand(this.accessControl.toCommand(), StreamType.StreamType_RemoteSupport);
            sendSetupComplete();
        }
    }

    /**
     * If the outgoing remote-support stream has no id yet, the command is flushed and buffered,
     * and StreamOutRegisteredListener replays it later. Otherwise it is processed only in setup,
     * and a missing version or flags field drops it silently.
     */
    final void handleRequestSession(MeetingCommandWithType commandWithType) {
        synchronized (this.pendingRequestLock) {
            if (getStatistics().getOutgoingStreamId(StreamType.StreamType_RemoteSupport) == 0) {
                Log2.warn("SessionIncomingRemoteSupport", "handleRequestSession: Stream not yet subscribed!");
                this.pendingRequestSession = commandWithType;
                this.pendingRequestSession.flush();
                return;
            }
        }
        if (this.state != ConnectionState2.setup) {
            Log2.error("SessionIncomingRemoteSupport", "handleRequestSession: received unexpected command: RSCmdRequestSession");
            return;
        }
        IntValue intValue = commandWithType.readInt(VersionFields.ProtocolVersion);
        LongValue longValue = commandWithType.readLong(VersionFields.FeatureFlags);
        // A non-positive type means the field could not be read; the request then gets no
        // response.
        if (intValue.type <= 0 || longValue.type <= 0) {
            return;
        }
        // Example: partner version 3 with flags 93 gives min = 2 and 93 & 63 = 29. Since min > 1,
        // bit 2 is added, so flags = 31 and the response announces version 2 with those flags. A
        // partner at version 1 keeps only the masked bits.
        int partnerVersion = intValue.value;
        int min = Math.min(2, partnerVersion);
        long partnerFlags = longValue.value;
        long flags = 63 & partnerFlags;
        if (min > 1) {
            flags = 2 | flags;
        }
        // commandLog keeps both the partner's raw values and the negotiated ones; counterC, the
        // negotiated version, is later passed to stateTracker.isReady in sendSetupComplete.
        this.commandLog.counterA = partnerVersion;
        this.commandLog.counterB = partnerFlags;
        this.commandLog.flags = flags;
        this.commandLog.counterC = min;
        Log2.info("SessionIncomingRemoteSupport", "Partner protocol version: " + partnerVersion);
        Log2.info("SessionIncomingRemoteSupport", "negotiated protocol version: " + min + " flags: " + flags);
        MeetingCommandWithType create = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestSessionResponse);
        // Our own version is always written as 2, next to the version and flags actually to be
        // used.
        create.writeInt(ProtocolNegotiationFields.ProtocolVersion, 2);
        create.writeInt(ProtocolNegotiationFields.UseProtocolVersion, min);
        create.writeLong(ProtocolNegotiationFields.UseFeatureFlags, flags);
        // When the negotiated flags have bit 16, the response also names the server type from the
        // product flags. If no product flag matches, the session is finished and no response is
        // sent.
        if ((flags & 16) != 0) {
            RSServerType serverType;
            if (ProductFlags.isScreenSharingSDK) {
                serverType = RSServerType.RSServerType_MobileSDK;
            } else if (ProductFlags.isQuickSupport) {
                serverType = RSServerType.RSServerType_RemoteSupport;
            } else if (ProductFlags.isHost) {
                serverType = RSServerType.RSServerType_MobileHost;
            } else {
                finishSession();
                return;
            }
            create.writeInt(ProtocolNegotiationFields.ServerType, serverType.getCode());
        }
        sendRsCommand(create, StreamType.StreamType_RemoteSupport);
    }

    /**
     * Discovery is answered only in setup: the module manager handles it, device info is sent,
     * then a setup-complete request is attempted.
     */
    private void handleDiscover(MeetingCommandWithType commandWithType) {
        if (this.state != ConnectionState2.setup) {
            Log2.error("SessionIncomingRemoteSupport", "handleDiscover:  wrong state");
            return;
        }
        this.moduleManager.handleCommand(commandWithType);
        sendDeviceInfo();
        sendSetupComplete();
    }

    /**
     * The partner's setup-complete response is what moves the session from setup to run.
     */
    private void handleSetupCompleteResponse(MeetingCommandWithType commandWithType) {
        Log2.info("SessionIncomingRemoteSupport", " received setup complete");
        if (this.state == ConnectionState2.setup) {
            setState(ConnectionState2.run);
        } else {
            Log2.error("SessionIncomingRemoteSupport", "handleSetupCompleteResponse: wrong state");
        }
    }

    /**
     * Decides each access request by its current level. Allowed is answered yes at once. Under
     * AfterConfirmation, viewing the desktop is allowed automatically, while remote control and
     * file transfer wait for the user via a confirmation-request event. Any other permission falls
     * through to the default, a denial with SessionRestriction, as does every other level.
     */
    private void handleAskConfirmation(MeetingCommandWithType commandWithType) {
        IntValue intValue = commandWithType.readInt(AccessControlRequestField.WhatAccess);
        // A missing field is mapped to -1 before conversion.
        int i = intValue.type > 0 ? intValue.value : -1;
        AccessPermission fromValue = AccessPermission.fromValue(i);
        Log2.debug("SessionIncomingRemoteSupport", "Received RS AskConfirmation for " + fromValue.name() + " (" + i + ")");
        switch (this.accessControl.getAccess(fromValue)) {
            case Allowed:
                sendAccessControlResponse(fromValue, true, null, true);
                return;
            case AfterConfirmation:
                switch (fromValue) {
                    case AllowPartnerViewDesktop:
                        sendAccessControlResponse(fromValue, true, null, true);
                        return;
                    case RemoteControlAccess:
                    case FileTransferAccess:
                        // The entry is queued before the event fires, so the answer relayed by
                        // AccessControlResultListener2 can find it.
                        synchronized (this.pendingConfirmations) {
                            this.pendingConfirmations.add(fromValue);
                        }
                        EventProperties eventProperties = new EventProperties();
                        eventProperties.setInt(EventParameter.EP_RS_ACCESS_CONTROL_WHAT_ACCESS, fromValue.getValue());
                        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_ACCESS_CONTROL_CONFIRMATION_REQUEST, eventProperties);
                        return;
                    // Leaves only the inner switch and falls into the outer default, so these
                    // permissions are denied.
                    default:
                        break;
                }
            default:
                sendAccessControlResponse(fromValue, false, RestrictionMode.SessionRestriction, true);
                return;
        }
    }

    /**
     * Sends RSCmdAskConfirmationResponse. A user answer (automaticResponse false) is sent only if
     * a matching pending entry was removed, so answers beyond the pending entries for that
     * permission are dropped. The deny reason is written only when it is non-null.
     */
    final void sendAccessControlResponse(AccessPermission whatAccess, boolean allow, RestrictionMode denyReason, boolean automaticResponse) {
        Log2.debug("SessionIncomingRemoteSupport", "Sending response for access control " + whatAccess.name() + ": " + allow);
        if (!automaticResponse) {
            boolean removed;
            synchronized (this.pendingConfirmations) {
                removed = this.pendingConfirmations.remove(whatAccess);
            }
            if (!removed) {
                Log2.error("SessionIncomingRemoteSupport", "Not sending AskForConfirmationRepsonse, none was pending");
                return;
            }
            Log2.info("SessionIncomingRemoteSupport", "User confirmation for access control " + whatAccess.name() + ": " + allow);
        }
        MeetingCommandWithType create = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdAskConfirmationResponse);
        create.writeInt(AccessControlReplyField.WhatAccess, whatAccess.getValue());
        create.writeBool(AccessControlReplyField.Answer, allow);
        if (denyReason != null) {
            create.writeInt(AccessControlReplyField.DenyReason, denyReason.getValue());
        }
        sendRsCommand(create, StreamType.StreamType_RemoteSupport);
        // An allowed permission is stored as Allowed, so later requests for it are answered
        // automatically; granting remote control also sends TVCmdClientInputDisable with Disable
        // false.
        if (allow) {
            this.accessControl.setAccess(whatAccess, AccessLevel.Allowed);
            if (AccessPermission.RemoteControlAccess.equals(whatAccess)) {
                ParticipantCommandView command = ParticipantCommandFactory.createCommand(TVCommand.TVCmdClientInputDisable);
                command.writeBool(ClientInputFields.ClientInput_Disable, false);
                sendCommand(command, false);
            }
        }
    }

    /**
     * Accepted in setup, run and teardownpending; in any other state the command is logged and
     * dropped.
     */
    private void handleSubscribeModules(MeetingCommandWithType commandWithType) {
        if (this.state == ConnectionState2.run || this.state == ConnectionState2.setup || this.state == ConnectionState2.teardownpending) {
            this.moduleManager.handleCommand(commandWithType);
        } else {
            Log2.error("SessionIncomingRemoteSupport", "handleSubscribeModule:  wrong state");
        }
    }

    private void handleSubscribeModulesConfirmed(MeetingCommandWithType commandWithType) {
        if (this.state == ConnectionState2.run || this.state == ConnectionState2.setup || this.state == ConnectionState2.teardownpending) {
            this.moduleManager.handleCommand(commandWithType);
        } else {
            Log2.error("SessionIncomingRemoteSupport", "handleSubscribeModule:  wrong state");
        }
    }

    private void handleProvidedFeatures(MeetingCommandWithType commandWithType) {
        if (this.state == ConnectionState2.run || this.state == ConnectionState2.setup || this.state == ConnectionState2.teardownpending) {
            this.moduleManager.handleCommand(commandWithType);
        } else {
            Log2.error("SessionIncomingRemoteSupport", "handleSubscribeModule:  wrong state");
        }
    }

    /**
     * Unsubscribing is accepted only in run or teardownpending.
     */
    private void handleUnsubscribeModules(MeetingCommandWithType commandWithType) {
        if (this.state == ConnectionState2.run || this.state == ConnectionState2.teardownpending) {
            this.moduleManager.handleCommand(commandWithType);
        } else {
            Log2.error("SessionIncomingRemoteSupport", "handleUnsubscribeModuleCommand:  wrong state");
        }
    }

    private void handleUnsubscribeModulesResponse(MeetingCommandWithType commandWithType) {
    }

    private void handleRequestSessionResponse(MeetingCommandWithType commandWithType) {
    }

    /**
     * A partner teardown is accepted only while running; it records the partner as end source and
     * moves to teardownpending, whose entry calls tryTeardown.
     */
    private void handleSessionTeardown(MeetingCommandWithType commandWithType) {
        Log2.info("SessionIncomingRemoteSupport", "handle session teardown");
        if (this.state == ConnectionState2.run) {
            setEndSource(EndReason.partner);
            setState(ConnectionState2.teardownpending);
            return;
        }
        Log2.error("SessionIncomingRemoteSupport", "handleSessionTeardown: session in wrong state: " + this.state);
    }

    private void handleSessionTeardownResponse(MeetingCommandWithType commandWithType) {
        Log2.info("SessionIncomingRemoteSupport", "handle session teardown response");
    }

    /**
     * The end timeout is cancelled in any state, but only a session in teardown moves to ended,
     * which in turn runs onReset.
     */
    private void handleSessionEnd(MeetingCommandWithType commandWithType) {
        Log2.info("SessionIncomingRemoteSupport", "handle session end");
        this.endTimeout.cancel();
        if (this.state == ConnectionState2.teardown) {
            setState(ConnectionState2.ended);
            return;
        }
        Log2.error("SessionIncomingRemoteSupport", "handleSessionEnd: session in wrong state: " + this.state);
    }

    /**
     * The command is sent even when no device infos are available; it then has no DeviceInfoString
     * field.
     */
    private void sendDeviceInfo() {
        MeetingCommandWithType create = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDeviceInfo);
        List<DeviceInfo> deviceInfos = DeviceInfoProvider.getInstance().getDeviceInfos();
        if (deviceInfos == null || deviceInfos.size() <= 0) {
            Log2.error("SessionIncomingRemoteSupport", "sendDeviceInfo: could not get device infos");
        } else {
            JSONObject object = DeviceInfoJson.toJson(deviceInfos);
            create.writeText(DeviceInfoField.DeviceInfoString, object.toString());
        }
        sendRsCommand(create, StreamType.StreamType_RemoteSupport);
    }

    /**
     * Called from handleDiscover and sendPendingAccessControls. The request goes out only when the
     * tracker, fed by sendRsCommand, reports ready for the negotiated version in counterC, and the
     * partner's response then triggers the move to run.
     */
    private void sendSetupComplete() {
        if (this.stateTracker.isReady(this.commandLog.counterC)) {
            sendRsRequest(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSetupComplete), StreamType.StreamType_RemoteSupport);
        }
    }

    /**
     * Repeating the current state does nothing. The module manager learns of each change before
     * the state-specific actions run.
     */
    @Override
    protected void setState(ConnectionState2 connectionState2) {
        if (this.state != connectionState2) {
            this.state = connectionState2;
            this.moduleManager.onStateChanged(this.state);
            switch (connectionState2) {
                // Entering run cancels the setup timeout, records the start uptime and posts a
                // session-started info message.
                case run:
                    this.setupTimeout.cancel();
                    this.sessionTime = SystemClock.uptimeMillis();
                    String formattedString = ContextUtils.getFormattedString(StringIds2.tv_rs_event_session_started, this.displayName);
                    EventProperties eventProperties = new EventProperties();
                    eventProperties.setEnumValue(EventParameter.EP_RS_INFO_LVL, RsInfoLevel.MajorNews);
                    eventProperties.setString(EventParameter.EP_RS_INFO_MESSAGE, formattedString);
                    eventProperties.setEnumValue(EventParameter.EP_RS_INFO_ICON, RsInfoIcon.Connected);
                    EventHub.getInstance().triggerEvent(EventType.EVENT_RS_INFO_MESSAGE, eventProperties);
                    return;
                case teardownpending:
                    EndReason endSource = getEndSource();
                    Log2.info("SessionIncomingRemoteSupport", "Session will be terminated by: " + (endSource != null ? endSource.name() : "Unknown"));
                    tryTeardown();
                    return;
                // Turns the stored start uptime into a duration: a start of 1000 and a current
                // uptime of 61000 give 60000 ms.
                case teardown:
                    this.sessionTime = SystemClock.uptimeMillis() - this.sessionTime;
                    finishSession();
                    return;
                // onReset reaches its release branch here because the state is already ended;
                // afterwards SessionManager is told the session ended.
                case ended:
                    onReset();
                    SessionManager sessionManager = SessionManager.getInstance();
                    sessionManager.onConnectionEvent(sessionManager.getSessionType(), SessionEvent.ACTION_SESSION_ENDED);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Despite its name, this only sends a TVCmdInfo to the partner describing this device:
     * identity, version, OS, access-control support from flag 8, screen size, quality modes and a
     * fixed set of capability flags, most of them false. The session state is left unchanged.
     */
    @Override
    public void stop() {
        boolean a = this.commandLog.hasFlag(8L);
        Settings a2 = Settings.getInstance();
        Connection connection = SessionManager.getInstance().getSessionProperties();
        ParticipantCommandView createParticipantCommand = ParticipantCommandFactory.createParticipantCommand(TVCommand.TVCmdInfo, getStatistics().getUniquePartnerIdentifier());
        createParticipantCommand.writeInt(ClientCapability.DyngateID, a2.getDyngateId());
        createParticipantCommand.writeString(ClientCapability.DeviceDisplayName, HelperFunctions.getDeviceDefaultName());
        createParticipantCommand.writeString(ClientCapability.AccountDisplayName, HelperFunctions.getAccountDisplayName());
        createParticipantCommand.writeString(ClientCapability.Version, a2.getVersion());
        createParticipantCommand.writeString(ClientCapability.OperatingSystem, a2.getOperatingSystem());
        createParticipantCommand.writeBool(ClientCapability.SendStatistics, connection.autoConnect);
        createParticipantCommand.writeBool(ClientCapability.Has_AccessControl, a);
        createParticipantCommand.writeBool(ClientCapability.Has_AccessControl_2, a);
        createParticipantCommand.writeInt(ClientCapability.Available_ControlModes, 13);
        createParticipantCommand.writeBool(ClientCapability.Has_VPN, false);
        createParticipantCommand.writeBool(ClientCapability.CanAccessMultiMonitors, false);
        createParticipantCommand.writeBool(ClientCapability.CanAudio, false);
        createParticipantCommand.writeInt(ClientCapability.CanChangeScreenResolution, TriState.No.getValue());
        createParticipantCommand.writeBool(ClientCapability.CanConnectionSettingsRemoteInput, false);
        createParticipantCommand.writeBool(ClientCapability.CanCtrlAltDel, false);
        createParticipantCommand.writeBool(ClientCapability.CanDisableInput, false);
        createParticipantCommand.writeBool(ClientCapability.CanDisableInput_2, false);
        createParticipantCommand.writeBool(ClientCapability.CanDragDropFiletransfer, false);
        createParticipantCommand.writeBool(ClientCapability.CanFileShare, false);
        createParticipantCommand.writeBool(ClientCapability.CanLockWorkstation, false);
        createParticipantCommand.writeBool(ClientCapability.CanRemoteDragDrop, false);
        createParticipantCommand.writeBool(ClientCapability.CanRemoteSysinfo, false);
        createParticipantCommand.writeBool(ClientCapability.CanRemoveWallpaper, false);
        createParticipantCommand.writeBool(ClientCapability.CanSingleWindow, false);
        createParticipantCommand.writeBool(ClientCapability.CanTelephoneConference, false);
        createParticipantCommand.writeBool(ClientCapability.CanUpdate, false);
        createParticipantCommand.writeBool(ClientCapability.CanVideo, false);
        createParticipantCommand.writeBool(ClientCapability.CanRemoteAudio, false);
        createParticipantCommand.writeBool(ClientCapability.HasNoMouse, true);
        // The device's real screen resolution is reported as the server resolution.
        Point realScreenSize = DeviceCapabilities.getRealScreenResolution(ContextUtils.getContext());
        createParticipantCommand.writeInt(ClientCapability.ServerResolutionX, realScreenSize.x);
        createParticipantCommand.writeInt(ClientCapability.ServerResolutionY, realScreenSize.y);
        createParticipantCommand.writeList(ClientCapability.AvailableQualityModes, getAvailableQualityModes(), Serializers.intSerializer);
        createParticipantCommand.writeLong(ClientCapability.ParticipantIdentifier, getStatistics().getMyParticipantIdentifier().getValue());
        // Routed over the misc default stream and addressed to the unique partner identifier.
        createParticipantCommand.handleEvent(DefaultStreamType.DefaultStream_Misc);
        createParticipantCommand.setParticipant(getStatistics().getUniquePartnerIdentifier());
        sendCommand(createParticipantCommand, false);
    }

    @Override
    public void sendRsCommand(MeetingCommandWithType commandWithType, StreamType streamType) {
        this.stateTracker.onCommand(commandWithType.getType());
        attachStream((RemoteSessionApi) commandWithType, streamType);
        this.controller.sendCommand(commandWithType);
    }
}
