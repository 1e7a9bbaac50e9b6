package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An incoming session opened the way the native core opens it (SessionManager.createSession with a
 * participant's credentials), with the test playing the supporter through the pseudo socket: the
 * login negotiation's answers, the refusal of a partner whose version or connection type is not
 * supported, the key authentication, and the end of the session by the partner.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingSessionTest {

    private static final int ACCOUNT_ID = 4711;
    private static final long WAIT_MS = 20_000;
    /** Each test opens its own session id (SessionManager is one per process). */
    private static final AtomicInteger nextPort = new AtomicInteger(7100);

    private SessionManager manager;

    @Before
    public void setUp() throws Exception {
        // The process outlives each test's application, whose end destroys the session manager;
        // each test starts with a new one, as a new process would.
        Constructor<SessionManager> fresh = SessionManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        SessionManager.instance = fresh.newInstance();
        NotificationHelper.toast = null;
        Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, ACCOUNT_ID);
        manager = SessionManager.getInstance();
        settle();
    }

    // ---------------------------------------------------------------- the partner's side

    /** Opens an incoming session as the engine does and returns the partner's end of its socket. */
    private PseudoSocketAdapter open(int port) throws InterruptedException {
        manager.createSession(new ParticipantCredentials(1234567, 42), port);
        PseudoSocketAdapter adapter = PseudoSocketAdapter.awaitPort(port, WAIT_MS);
        assertNotNull("the session opened its pseudo socket", adapter);
        return adapter;
    }

    /** The next command of the app of this kind (others are skipped); fails when none comes. */
    private static ParticipantCommandView next(PseudoSocketAdapter adapter, TVCommand kind) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        List<TVCommand> seen = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            RemoteSessionApi raw = adapter.takeSent(100);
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
    private static MeetingCommandWithType nextRs(PseudoSocketAdapter adapter, RemoteSupportCommandType kind) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        List<Object> seen = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            settle();
            RemoteSessionApi raw = adapter.takeSent(100);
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

    private static ParticipantCommandView command(TVCommand kind) {
        return ParticipantCommandFactory.createCommand(kind);
    }

    /** The partner's protocol version: 12 ASCII characters, the version number at 3..6. */
    private static ParticipantCommandView negotiateVersion(int version) {
        ParticipantCommandView cmd = command(TVCommand.TVCmdNegotiateVersion);
        cmd.writeBytes(DataField.Data, String.format("TV %03d 00000", version).getBytes(StandardCharsets.US_ASCII));
        return cmd;
    }

    private static ParticipantCommandView infoBeforeAuthentication(ConnectionMode type, ConnectionMode preferred) {
        ParticipantCommandView cmd = command(TVCommand.TVCmdInfoBeforeAuthentication);
        cmd.writeString(SessionParameter.DisplayName, "Supporter");
        cmd.writeInt(SessionParameter.OSType, Platform.Android.getValue());
        cmd.writeInt(SessionParameter.ConnType, type.getValue());
        cmd.writeInt(SessionParameter.PreferredConnectionMode, preferred.getValue());
        return cmd;
    }

    /** Runs what the app posted to the main thread (SessionManager releases a session there). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app has let go of the session (the socket closed and the state cleared). */
    private void awaitCleared(PseudoSocketAdapter adapter) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            settle();
            if (adapter.isClosing() && !manager.isConnecting() && !manager.isSessionRunning()
                    && PseudoSocketAdapter.forPort(adapter.getPort()) == null) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("session not cleared: closing=" + adapter.isClosing()
                + " connecting=" + manager.isConnecting() + " running=" + manager.isSessionRunning());
    }

    /** Whether the app showed this toast. */
    private static boolean toastShown(String text) {
        settle();
        return ShadowToast.showedToast(text);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ---------------------------------------------------------------- tests

    @Test
    public void managedDeviceOffersKeyAuthenticationAndAnswersTheVersion() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        assertTrue(manager.isConnecting());

        ParticipantCommandView challenge = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(17, challenge.readValue(AuthFields.Challenge).payload.length);
        assertEquals(0, challenge.readInt(AuthFields.WinLoginAllowed).value);
        assertEquals(java.util.Collections.singletonList(AuthType.PublicKey.getCode()),
                challenge.readList(AuthFields.SupportedAuthenticationMethods, Serializers.intSerializer, 4));

        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        ParticipantCommandView info = next(partner, TVCommand.TVCmdInfoBeforeAuthentication);
        assertEquals(ConnectionMode.RemoteSupport.getValue(), info.readInt(SessionParameter.ConnType).value);
        assertEquals(Platform.Android.getValue(), info.readInt(SessionParameter.OSType).value);
        assertEquals(ConnectionMode.RemoteSupport.getValue(), info.readInt(SessionParameter.ServerConnType).value);
        assertTrue(info.readString(SessionParameter.DisplayName).payload.length() > 0);

        partner.closeFromPartner();
        awaitCleared(partner);
    }

    @Test
    public void unmanagedDeviceDeniesTheLogin() throws Exception {
        Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());

        ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
        awaitCleared(partner);
        assertTrue(toastShown(string(TvStringIds.tv_errorMessage_connect_ERROR_AUTHENTIFICATION)));
    }

    @Test
    public void partnerWithAnOlderVersionIsRefusedWithItsMessage() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);

        // Above the lowest version that negotiates, below the host's own.
        partner.deliver(negotiateVersion(ProtocolVersions.getMinVersion() + 1));
        next(partner, TVCommand.TVCmdInfoBeforeAuthentication);
        partner.deliver(infoBeforeAuthentication(ConnectionMode.RemoteSupport, ConnectionMode.RemoteSupport));

        ParticipantCommandView message = next(partner, TVCommand.TVCmdShowMessage);
        assertEquals(HandshakeMessageCode.IncompatibleVersion_Update.getCode(), message.readInt(MessageField.MessageNumber).value);
        assertEquals(string(StringIds.tv_errorMessage_PARTNER_NEW_MAJOR_VERSION), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.VersionIncompatible.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        awaitCleared(partner);
    }

    @Test
    public void partnerBelowTheLowestVersionFailsTheNegotiation() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);

        partner.deliver(negotiateVersion(ProtocolVersions.getMinVersion() - 1));
        awaitCleared(partner);
        String expected = HelperFunctions.getFormattedString(StringIds.tv_connectFailedVersion, ProtocolVersions.getCurrentVersion());
        assertTrue(toastShown(expected));
    }

    @Test
    public void malformedVersionFailsTheProtocolNegotiation() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);

        ParticipantCommandView cmd = command(TVCommand.TVCmdNegotiateVersion);
        cmd.writeBytes(DataField.Data, "short".getBytes(StandardCharsets.US_ASCII));
        partner.deliver(cmd);
        awaitCleared(partner);
        // The protocol toast is shown, and at once replaced by the failed authentication's (one
        // toast whose text changes).
        assertTrue(ShadowLog.getLogsForTag("LoginIncoming").stream()
                .anyMatch(l -> l.msg.contains("negotiation failed")));
        assertTrue(toastShown(string(TvStringIds.tv_errorMessage_connect_ERROR_AUTHENTIFICATION)));
    }

    @Test
    public void unsupportedConnectionTypeIsRefusedWithItsMessage() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);
        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        next(partner, TVCommand.TVCmdInfoBeforeAuthentication);

        partner.deliver(infoBeforeAuthentication(ConnectionMode.Filetransfer, ConnectionMode.RemoteSupport));
        ParticipantCommandView message = next(partner, TVCommand.TVCmdShowMessage);
        assertEquals(string(StringIds.tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.ConnectionModeNotSupported.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        awaitCleared(partner);
    }

    @Test
    public void partnerWithoutTheLicenceFeatureIsRefused() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);
        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        next(partner, TVCommand.TVCmdInfoBeforeAuthentication);

        partner.deliver(infoBeforeAuthentication(ConnectionMode.RemoteSupport, ConnectionMode.RemoteSupport));
        ParticipantCommandView message = next(partner, TVCommand.TVCmdShowMessage);
        assertEquals(HandshakeMessageCode.LicenseRequired.getCode(), message.readInt(MessageField.MessageNumber).value);
        assertEquals(string(StringIds.tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.LicenseRequired.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        awaitCleared(partner);
    }

    @Test
    public void wrongKeyAnswerIsDenied() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);

        ParticipantCommandView select = command(TVCommand.TVCmdAuthenticate);
        select.writeInt(AuthFields.SelectedAuthenticationMethod, AuthType.PublicKey.getCode());
        partner.deliver(select);
        ParticipantCommandView keyChallenge = next(partner, TVCommand.TVCmdAuthenticate);
        byte[] nonce = keyChallenge.readValue(AuthFields.Challenge).payload;
        assertNotNull(nonce);

        ParticipantCommandView answer = command(TVCommand.TVCmdAuthenticate);
        answer.writeBytes(AuthFields.Response, AuthenticationMethodAdapter.expectedResponse("999", nonce));
        partner.deliver(answer);
        ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
        awaitCleared(partner);
        assertTrue(toastShown(string(TvStringIds.tv_IDS_STATUS_AUTHENTICATIONREJECTED)));
    }

    @Test
    public void partnerHangingUpDuringTheLoginClearsTheState() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);
        assertTrue(manager.isConnecting());

        partner.closeFromPartner();
        awaitCleared(partner);
        assertFalse(manager.isSessionRunning());
    }

    /**
     * The partner answers the version and logs in with the device's key (the account the device is
     * assigned to). The partner's info-before-authentication, whose licence check would refuse the
     * stand-in's unlicensed partner, is not sent: the login goes on from just behind that check.
     */
    private PseudoSocketAdapter logIn() throws Exception {
        PseudoSocketAdapter partner = open(nextPort.getAndIncrement());
        next(partner, TVCommand.TVCmdAuthenticate);
        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        next(partner, TVCommand.TVCmdInfoBeforeAuthentication);

        ParticipantCommandView select = command(TVCommand.TVCmdAuthenticate);
        select.writeInt(AuthFields.SelectedAuthenticationMethod, AuthType.PublicKey.getCode());
        partner.deliver(select);
        byte[] nonce = next(partner, TVCommand.TVCmdAuthenticate).readValue(AuthFields.Challenge).payload;
        ParticipantCommandView answer = command(TVCommand.TVCmdAuthenticate);
        answer.writeBytes(AuthFields.Response, AuthenticationMethodAdapter.expectedResponse(Integer.toString(ACCOUNT_ID), nonce));
        partner.deliver(answer);
        return partner;
    }

    private static void waitFor(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            settle();
            Thread.sleep(20);
        }
    }

    @Test
    public void blockedKeyAuthenticationIsDenied() throws Exception {
        com.ixnevan.teamviewerlib.swig.tvshared.ShadowBlockConditionAggregatorAdapterSWIGJNI.block(
                com.ixnevan.teamviewerlib.swig.tvhelper.Permissions.PublicKeyAuthentication, true);
        try {
            PseudoSocketAdapter partner = logIn();
            ParticipantCommandView denied = next(partner, TVCommand.TVCmdAuthenticate);
            assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
            awaitCleared(partner);
            assertTrue(toastShown(string(TvStringIds.tv_IDS_STATUS_AUTHENTICATIONREJECTED)));
        } finally {
            com.ixnevan.teamviewerlib.swig.tvshared.ShadowBlockConditionAggregatorAdapterSWIGJNI.block(
                    com.ixnevan.teamviewerlib.swig.tvhelper.Permissions.PublicKeyAuthentication, false);
        }
    }

    /** Logs in and sets up the remote-support session up to its running state. */
    private PseudoSocketAdapter runSession() throws Exception {
        PseudoSocketAdapter partner = logIn();
        ParticipantCommandView accepted = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_ACCEPT.getValue(), accepted.readInt(AuthFields.Authenticated).value);

        partner.deliver(command(TVCommand.TVCmdConnectionMode));
        waitFor("the session running", () -> manager.isSessionRunning());
        assertFalse(manager.isConnecting());
        waitFor("the session created", () -> SessionManager.getSession() != null);
        assertEquals(ConnectionMode.RemoteSupport, manager.getCurrentConnectionMode());

        // The remote-support session's own setup: protocol, module discovery, setup complete.
        MeetingCommandWithType request = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestSession);
        request.writeInt(VersionFields.ProtocolVersion, 2);
        request.writeLong(VersionFields.FeatureFlags, 0L);
        partner.deliver(request);
        MeetingCommandWithType response = nextRs(partner, RemoteSupportCommandType.RSCmdRequestSessionResponse);
        assertEquals(2, response.readInt(ProtocolNegotiationFields.UseProtocolVersion).value);

        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSendAccessControls));
        nextRs(partner, RemoteSupportCommandType.RSCmdSendAccessControls);

        final List<String> infoMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
        ResultCallback3 infoListener = (type, properties) -> infoMessages.add(properties.getString(EventParameter.EP_RS_INFO_MESSAGE));
        com.ixnevan.teamviewerlib.event.EventHub.getInstance().registerEventListener(infoListener, EventType.EVENT_RS_INFO_MESSAGE);
        MeetingCommandWithType discover = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDiscoverModules);
        discover.writeList(ModuleTypeField.ModuleType, java.util.Collections.singletonList(ModuleType.All.getValue()), Serializers.intSerializer);
        partner.deliver(discover);
        nextRs(partner, RemoteSupportCommandType.RSCmdDiscoverModulesResponse);
        MeetingCommandWithType deviceInfo = nextRs(partner, RemoteSupportCommandType.RSCmdDeviceInfo);
        assertTrue(deviceInfo.readText(DeviceInfoField.DeviceInfoString).payload.startsWith("{"));
        nextRs(partner, RemoteSupportCommandType.RSCmdSetupComplete);

        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSetupCompleteResponse));
        waitFor("the session-started message", () -> !infoMessages.isEmpty());
        assertTrue(infoMessages.get(0).length() > 0);
        com.ixnevan.teamviewerlib.event.EventHub.getInstance().unregisterEventListener(infoListener);
        return partner;
    }

    @Test
    public void loggedInPartnerRunsTheSessionUntilItHangsUp() throws Exception {
        PseudoSocketAdapter partner = runSession();
        assertTrue(manager.isSessionRunning());

        partner.closeFromPartner();
        awaitCleared(partner);
        assertEquals(null, SessionManager.getSession());
    }

    @Test
    public void partnerEndsARunningSession() throws Exception {
        PseudoSocketAdapter partner = runSession();

        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSessionTeardown));
        nextRs(partner, RemoteSupportCommandType.RSCmdSessionTeardownResponse);
        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSessionEnd));
        waitFor("the session ended", () -> !manager.isSessionRunning());
        awaitCleared(partner);
        assertEquals(null, SessionManager.getSession());
    }
}
