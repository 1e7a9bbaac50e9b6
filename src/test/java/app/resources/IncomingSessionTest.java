package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static app.resources.SessionPartner.command;
import static app.resources.SessionPartner.negotiateVersion;

import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * An incoming session opened the way the native core opens it (SessionManager.createSession with a
 * participant's credentials), with the test playing the supporter through the pseudo socket: the
 * login negotiation's answers, the refusal of a partner whose version or connection type is not
 * supported, the key authentication, and the end of the session by the partner; an instant-support
 * session (opened with the keyed credentials of the instant-support registration) runs the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingSessionTest {

    private SessionManager manager;

    @Before
    public void setUp() throws Exception {
        manager = SessionPartner.freshManager();
    }

    private SessionPartner open() throws InterruptedException {
        return SessionPartner.open(manager);
    }

    private static ParticipantCommandView infoBeforeAuthentication(ConnectionMode type, ConnectionMode preferred) {
        ParticipantCommandView cmd = command(TVCommand.TVCmdInfoBeforeAuthentication);
        cmd.writeString(SessionParameter.DisplayName, "Supporter");
        cmd.writeInt(SessionParameter.OSType, Platform.Android.getValue());
        cmd.writeInt(SessionParameter.ConnType, type.getValue());
        cmd.writeInt(SessionParameter.PreferredConnectionMode, preferred.getValue());
        return cmd;
    }

    /** Whether the app showed this toast. */
    private static boolean toastShown(String text) {
        SessionPartner.settle();
        return ShadowToast.showedToast(text);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ---------------------------------------------------------------- tests

    @Test
    public void managedDeviceOffersKeyAuthenticationAndAnswersTheVersion() throws Exception {
        SessionPartner partner = open();
        assertTrue(manager.isConnecting());

        ParticipantCommandView challenge = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(17, challenge.readValue(AuthFields.Challenge).payload.length);
        assertEquals(0, challenge.readInt(AuthFields.WinLoginAllowed).value);
        assertEquals(java.util.Collections.singletonList(AuthType.PublicKey.getCode()),
                challenge.readList(AuthFields.SupportedAuthenticationMethods, Serializers.intSerializer, 4));

        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        ParticipantCommandView info = partner.next(TVCommand.TVCmdInfoBeforeAuthentication);
        assertEquals(ConnectionMode.RemoteSupport.getValue(), info.readInt(SessionParameter.ConnType).value);
        assertEquals(Platform.Android.getValue(), info.readInt(SessionParameter.OSType).value);
        assertEquals(ConnectionMode.RemoteSupport.getValue(), info.readInt(SessionParameter.ServerConnType).value);
        assertTrue(info.readString(SessionParameter.DisplayName).payload.length() > 0);

        partner.socket.closeFromPartner();
        partner.awaitCleared();
    }

    @Test
    public void unmanagedDeviceDeniesTheLogin() throws Exception {
        Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, false);
        SessionPartner partner = open();

        ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
        partner.awaitCleared();
        assertTrue(toastShown(string(TvStringIds.tv_errorMessage_connect_ERROR_AUTHENTIFICATION)));
    }

    @Test
    public void partnerWithAnOlderVersionIsRefusedWithItsMessage() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);

        // Above the lowest version that negotiates, below the host's own.
        partner.deliver(negotiateVersion(ProtocolVersions.getMinVersion() + 1));
        partner.next(TVCommand.TVCmdInfoBeforeAuthentication);
        partner.deliver(infoBeforeAuthentication(ConnectionMode.RemoteSupport, ConnectionMode.RemoteSupport));

        ParticipantCommandView message = partner.next(TVCommand.TVCmdShowMessage);
        assertEquals(HandshakeMessageCode.IncompatibleVersion_Update.getCode(), message.readInt(MessageField.MessageNumber).value);
        assertEquals(string(StringIds.tv_errorMessage_PARTNER_NEW_MAJOR_VERSION), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.VersionIncompatible.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        partner.awaitCleared();
    }

    @Test
    public void partnerBelowTheLowestVersionFailsTheNegotiation() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);

        partner.deliver(negotiateVersion(ProtocolVersions.getMinVersion() - 1));
        partner.awaitCleared();
        String expected = HelperFunctions.getFormattedString(StringIds.tv_connectFailedVersion, ProtocolVersions.getCurrentVersion());
        assertTrue(toastShown(expected));
    }

    @Test
    public void malformedVersionFailsTheProtocolNegotiation() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);

        ParticipantCommandView cmd = command(TVCommand.TVCmdNegotiateVersion);
        cmd.writeBytes(DataField.Data, "short".getBytes(StandardCharsets.US_ASCII));
        partner.deliver(cmd);
        partner.awaitCleared();
        // The protocol toast is shown, and at once replaced by the failed authentication's (one
        // toast whose text changes).
        assertTrue(ShadowLog.getLogsForTag("LoginIncoming").stream()
                .anyMatch(l -> l.msg.contains("negotiation failed")));
        assertTrue(toastShown(string(TvStringIds.tv_errorMessage_connect_ERROR_AUTHENTIFICATION)));
    }

    @Test
    public void unsupportedConnectionTypeIsRefusedWithItsMessage() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);
        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        partner.next(TVCommand.TVCmdInfoBeforeAuthentication);

        partner.deliver(infoBeforeAuthentication(ConnectionMode.Filetransfer, ConnectionMode.RemoteSupport));
        ParticipantCommandView message = partner.next(TVCommand.TVCmdShowMessage);
        assertEquals(string(StringIds.tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.ConnectionModeNotSupported.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        partner.awaitCleared();
    }

    @Test
    public void partnerWithoutTheLicenceFeatureIsRefused() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);
        partner.deliver(negotiateVersion(ProtocolVersions.getCurrentVersion()));
        partner.next(TVCommand.TVCmdInfoBeforeAuthentication);

        partner.deliver(infoBeforeAuthentication(ConnectionMode.RemoteSupport, ConnectionMode.RemoteSupport));
        ParticipantCommandView message = partner.next(TVCommand.TVCmdShowMessage);
        assertEquals(HandshakeMessageCode.LicenseRequired.getCode(), message.readInt(MessageField.MessageNumber).value);
        assertEquals(string(StringIds.tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED), message.readString(MessageField.MessageText).payload);
        ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConnectionRejectReason.LicenseRequired.getCode(), denied.readInt(AuthFields.IncomingDenied).value);
        partner.awaitCleared();
    }

    @Test
    public void wrongKeyAnswerIsDenied() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);

        ParticipantCommandView select = command(TVCommand.TVCmdAuthenticate);
        select.writeInt(AuthFields.SelectedAuthenticationMethod, AuthType.PublicKey.getCode());
        partner.deliver(select);
        ParticipantCommandView keyChallenge = partner.next(TVCommand.TVCmdAuthenticate);
        byte[] nonce = keyChallenge.readValue(AuthFields.Challenge).payload;
        assertNotNull(nonce);

        ParticipantCommandView answer = command(TVCommand.TVCmdAuthenticate);
        answer.writeBytes(AuthFields.Response, AuthenticationMethodAdapter.expectedResponse("999", nonce));
        partner.deliver(answer);
        ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
        partner.awaitCleared();
        assertTrue(toastShown(string(TvStringIds.tv_IDS_STATUS_AUTHENTICATIONREJECTED)));
    }

    @Test
    public void partnerHangingUpDuringTheLoginClearsTheState() throws Exception {
        SessionPartner partner = open();
        partner.next(TVCommand.TVCmdAuthenticate);
        assertTrue(manager.isConnecting());

        partner.socket.closeFromPartner();
        partner.awaitCleared();
        assertFalse(manager.isSessionRunning());
    }

    @Test
    public void blockedKeyAuthenticationIsDenied() throws Exception {
        com.ixnevan.teamviewerlib.swig.tvshared.ShadowBlockConditionAggregatorAdapterSWIGJNI.block(
                com.ixnevan.teamviewerlib.swig.tvhelper.Permissions.PublicKeyAuthentication, true);
        try {
            SessionPartner partner = open().logIn();
            ParticipantCommandView denied = partner.next(TVCommand.TVCmdAuthenticate);
            assertEquals(ConfirmationResult.CONFIRMATION_DENY.getValue(), denied.readInt(AuthFields.Authenticated).value);
            partner.awaitCleared();
            assertTrue(toastShown(string(TvStringIds.tv_IDS_STATUS_AUTHENTICATIONREJECTED)));
        } finally {
            com.ixnevan.teamviewerlib.swig.tvshared.ShadowBlockConditionAggregatorAdapterSWIGJNI.block(
                    com.ixnevan.teamviewerlib.swig.tvhelper.Permissions.PublicKeyAuthentication, false);
        }
    }

    @Test
    public void loggedInPartnerRunsTheSessionUntilItHangsUp() throws Exception {
        SessionPartner partner = open().runSession(null);
        assertTrue(manager.isSessionRunning());

        partner.socket.closeFromPartner();
        partner.awaitCleared();
        assertEquals(null, SessionManager.getSession());
    }

    @Test
    public void partnerEndsARunningSession() throws Exception {
        SessionPartner partner = open().runSession(null);

        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSessionTeardown));
        partner.nextRs(RemoteSupportCommandType.RSCmdSessionTeardownResponse);
        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSessionEnd));
        SessionPartner.waitFor("the session ended", () -> !manager.isSessionRunning());
        partner.awaitCleared();
        assertEquals(null, SessionManager.getSession());
    }

    @Test
    public void instantSupportSessionRunsLikeTheIncomingSession() throws Exception {
        KeyedCredentials credentials = new KeyedCredentials("123 456 789", 3, new byte[16], new byte[32]);
        SessionPartner partner = SessionPartner.open(manager, credentials).runSession(null);

        InstantSupportProperties properties = (InstantSupportProperties) manager.getSessionProperties();
        assertEquals(SessionType.InstantSupport, properties.getState());
        assertSame(credentials, properties.category);
        assertEquals(3, properties.speed);
        partner.socket.closeFromPartner();
        partner.awaitCleared();
        assertEquals(null, SessionManager.getSession());
    }
}
