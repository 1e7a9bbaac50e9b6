package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The supporter's side of an incoming session for the session tests: the session is opened the way
 * the native core opens it (SessionManager.createSession) and the partner's commands go through the
 * pseudo socket.
 */
final class SessionPartner {

    static final int ACCOUNT_ID = 4711;
    /** How long to wait for the app (counted in steps: instrumented code sees Robolectric's clock). */
    static final long WAIT_MS = 20_000;
    /** Each session has its own id (SessionManager is one per process). */
    private static final AtomicInteger nextPort = new AtomicInteger(7100);

    final PseudoSocketAdapter socket;
    private final SessionManager manager;

    private SessionPartner(SessionManager manager, PseudoSocketAdapter socket) {
        this.manager = manager;
        this.socket = socket;
    }

    /**
     * A new session manager on a device assigned to ACCOUNT_ID. The process outlives each test's
     * application, whose end destroys the session manager; each test starts with a new one, as a
     * new process would.
     */
    static SessionManager freshManager() throws Exception {
        Constructor<SessionManager> fresh = SessionManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        SessionManager.instance = fresh.newInstance();
        NotificationHelper.toast = null;
        Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, ACCOUNT_ID);
        settle();
        return SessionManager.getInstance();
    }

    /** Opens an incoming session as the engine does; returns the partner's end of its socket. */
    static SessionPartner open(SessionManager manager, ConnectionCredentials credentials) throws InterruptedException {
        int port = nextPort.getAndIncrement();
        manager.createSession(credentials, port);
        PseudoSocketAdapter socket = PseudoSocketAdapter.awaitPort(port, WAIT_MS);
        assertNotNull("the session opened its pseudo socket", socket);
        return new SessionPartner(manager, socket);
    }

    static SessionPartner open(SessionManager manager) throws InterruptedException {
        return open(manager, new ParticipantCredentials(1234567, 42));
    }

    void deliver(RemoteSessionApi command) {
        socket.deliver(command);
    }

    /** The next command of the app of this kind (others are skipped); fails when none comes. */
    ParticipantCommandView next(TVCommand kind) throws InterruptedException {
        List<TVCommand> seen = new ArrayList<>();
        for (long waited = 0; waited < WAIT_MS; waited += 100) {
            RemoteSessionApi raw = socket.takeSent(100);
            if (raw == null) {
                continue;
            }
            ParticipantCommandView command = ParticipantCommandFactory.wrapCommand(raw);
            if (command.getCommand() == kind) {
                return command;
            }
            seen.add(command.getCommand());
        }
        throw new AssertionError("no " + kind + " sent; saw " + seen);
    }

    /** The next remote-support command of the app of this kind (others are skipped). */
    MeetingCommandWithType nextRs(RemoteSupportCommandType kind) throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        for (long waited = 0; waited < WAIT_MS; waited += 100) {
            settle();
            RemoteSessionApi raw = socket.takeSent(100);
            if (raw == null) {
                continue;
            }
            if (raw.getCommandType() != CommandType.RemoteSupport) {
                seen.add(ParticipantCommandFactory.wrapCommand(raw).getCommand());
                continue;
            }
            MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(raw);
            if (command.getType() == kind) {
                return command;
            }
            seen.add(command.getType());
        }
        throw new AssertionError("no " + kind + " sent; saw " + seen);
    }

    static ParticipantCommandView command(TVCommand kind) {
        return ParticipantCommandFactory.createCommand(kind);
    }

    /** The partner's protocol version: 12 ASCII characters, the version number at 3..6. */
    static ParticipantCommandView negotiateVersion(int version) {
        ParticipantCommandView cmd = command(TVCommand.TVCmdNegotiateVersion);
        cmd.writeBytes(DataField.Data, String.format("TV %03d 00000", version).getBytes(StandardCharsets.US_ASCII));
        return cmd;
    }

    /**
     * Answers the version and logs in with the device's key (the account the device is assigned
     * to). The partner's info-before-authentication, whose licence check would refuse the
     * stand-in's unlicensed partner, is not sent: the login goes on from just behind that check.
     */
    SessionPartner logIn() throws InterruptedException {
        next(TVCommand.TVCmdAuthenticate);
        deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        next(TVCommand.TVCmdInfoBeforeAuthentication);

        ParticipantCommandView select = command(TVCommand.TVCmdAuthenticate);
        select.writeInt(AuthFields.SelectedAuthenticationMethod, AuthType.PublicKey.getCode());
        deliver(select);
        byte[] nonce = next(TVCommand.TVCmdAuthenticate).readValue(AuthFields.Challenge).payload;
        ParticipantCommandView answer = command(TVCommand.TVCmdAuthenticate);
        answer.writeBytes(AuthFields.Response, AuthenticationMethodAdapter.expectedResponse(Integer.toString(ACCOUNT_ID), nonce));
        deliver(answer);
        return this;
    }

    /**
     * Logs in and sets the remote-support session up to its running state: protocol, the
     * partner's access rules, module discovery, setup complete.
     */
    SessionPartner runSession(ControlType accessRules) throws InterruptedException {
        logIn();
        ParticipantCommandView accepted = next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_ACCEPT.getValue(), accepted.readInt(AuthFields.Authenticated).value);

        deliver(command(TVCommand.TVCmdConnectionMode));
        // running is set just before connecting is cleared
        waitFor("the session running", () -> manager.isSessionRunning() && !manager.isConnecting());
        waitFor("the session created", () -> SessionManager.getSession() != null);
        assertEquals(ConnectionMode.RemoteSupport, manager.getCurrentConnectionMode());

        MeetingCommandWithType request = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestSession);
        request.writeInt(VersionFields.ProtocolVersion, 2);
        request.writeLong(VersionFields.FeatureFlags, 0L);
        deliver(request);
        MeetingCommandWithType response = nextRs(RemoteSupportCommandType.RSCmdRequestSessionResponse);
        assertEquals(2, response.readInt(ProtocolNegotiationFields.UseProtocolVersion).value);

        MeetingCommandWithType rules = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSendAccessControls);
        if (accessRules != null) {
            rules.writeInt(AccessControlFields.AccessControlType, accessRules.getValue());
        }
        deliver(rules);
        nextRs(RemoteSupportCommandType.RSCmdSendAccessControls);

        List<String> infoMessages = new CopyOnWriteArrayList<>();
        ResultCallback3 infoListener = (type, properties) -> infoMessages.add(properties.getString(EventParameter.EP_RS_INFO_MESSAGE));
        EventHub.getInstance().registerEventListener(infoListener, EventType.EVENT_RS_INFO_MESSAGE);
        try {
            MeetingCommandWithType discover = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDiscoverModules);
            discover.writeList(ModuleTypeField.ModuleType, Collections.singletonList(ModuleType.All.getValue()), Serializers.intSerializer);
            deliver(discover);
            nextRs(RemoteSupportCommandType.RSCmdDiscoverModulesResponse);
            MeetingCommandWithType deviceInfo = nextRs(RemoteSupportCommandType.RSCmdDeviceInfo);
            assertTrue(deviceInfo.readText(DeviceInfoField.DeviceInfoString).payload.startsWith("{"));
            nextRs(RemoteSupportCommandType.RSCmdSetupComplete);

            deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSetupCompleteResponse));
            waitFor("the session-started message", () -> !infoMessages.isEmpty());
            assertTrue(infoMessages.get(0).length() > 0);
        } finally {
            EventHub.getInstance().unregisterEventListener(infoListener);
        }
        return this;
    }

    /** Waits until the app has let go of the session (the socket closed and the state cleared). */
    void awaitCleared() throws InterruptedException {
        waitFor("the session cleared", () -> socket.isClosing() && !manager.isConnecting() && !manager.isSessionRunning()
                && PseudoSocketAdapter.forPort(socket.getPort()) == null);
    }

    /** Runs what the app posted to the main thread (SessionManager releases a session there). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, running what the app posted to the main thread, until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long waited = 0; ; waited += 20) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (waited > WAIT_MS) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
