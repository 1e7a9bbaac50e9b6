package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ixnevan.host.ui.SessionEventActivity;
import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.lotus.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The supporter asks, in a running session whose access rules want a confirmation, for remote
 * control: the request reaches the UI as SessionEventActivity's Allow/Deny dialog, and the user's
 * choice goes back to the supporter as the confirmation's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessConfirmationTest {

    private static final int ACCOUNT_ID = 4711;
    private static final long WAIT_MS = 5000;
    /** Each test opens its own session id (SessionManager is one per process). */
    private static final AtomicInteger nextPort = new AtomicInteger(7300);

    private SessionManager manager;

    @Before
    public void setUp() throws Exception {
        Constructor<SessionManager> fresh = SessionManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        SessionManager.instance = fresh.newInstance();
        NotificationHelper.toast = null;
        Settings.set(SettingScope.CLIENT, ClientSetting.P_IS_MANAGED_DEVICE, true);
        Settings.set(SettingScope.CLIENT, ClientSetting.P_OWNING_MANAGER_ACCOUNTID, ACCOUNT_ID);
        manager = SessionManager.getInstance();
        // The UI side of the session's events, as the application sets it up at start.
        SessionEventUiInteractor.register();
        settle();
    }

    // ---------------------------------------------------------------- the partner's side

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ParticipantCommandView command(TVCommand kind) {
        return ParticipantCommandFactory.createCommand(kind);
    }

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

    /**
     * Opens an incoming session, logs in with the device's key and sets it up to the running
     * state; the partner's access rules ask for a confirmation of every access.
     */
    private PseudoSocketAdapter runSession() throws Exception {
        int port = nextPort.getAndIncrement();
        manager.createSession(new ParticipantCredentials(1234567, 42), port);
        PseudoSocketAdapter partner = PseudoSocketAdapter.awaitPort(port, WAIT_MS);
        assertNotNull("the session opened its pseudo socket", partner);

        next(partner, TVCommand.TVCmdAuthenticate);
        ParticipantCommandView version = command(TVCommand.TVCmdNegotiateVersion);
        version.writeBytes(DataField.Data, String.format("TV %03d 00000", ProtocolVersions.getCurrentVersion())
                .getBytes(StandardCharsets.US_ASCII));
        partner.deliver(version);
        next(partner, TVCommand.TVCmdInfoBeforeAuthentication);

        ParticipantCommandView select = command(TVCommand.TVCmdAuthenticate);
        select.writeInt(AuthFields.SelectedAuthenticationMethod, AuthType.PublicKey.getCode());
        partner.deliver(select);
        byte[] nonce = next(partner, TVCommand.TVCmdAuthenticate).readValue(AuthFields.Challenge).payload;
        ParticipantCommandView answer = command(TVCommand.TVCmdAuthenticate);
        answer.writeBytes(AuthFields.Response, AuthenticationMethodAdapter.expectedResponse(Integer.toString(ACCOUNT_ID), nonce));
        partner.deliver(answer);
        ParticipantCommandView accepted = next(partner, TVCommand.TVCmdAuthenticate);
        assertEquals(ConfirmationResult.CONFIRMATION_ACCEPT.getValue(), accepted.readInt(AuthFields.Authenticated).value);

        partner.deliver(command(TVCommand.TVCmdConnectionMode));
        waitFor("the session running", () -> manager.isSessionRunning());
        waitFor("the session created", () -> SessionManager.getSession() != null);

        MeetingCommandWithType request = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdRequestSession);
        request.writeInt(VersionFields.ProtocolVersion, 2);
        request.writeLong(VersionFields.FeatureFlags, 0L);
        partner.deliver(request);
        nextRs(partner, RemoteSupportCommandType.RSCmdRequestSessionResponse);

        MeetingCommandWithType rules = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSendAccessControls);
        rules.writeInt(AccessControlFields.AccessControlType, ControlType.ControlType_ConfirmAll.getValue());
        partner.deliver(rules);
        nextRs(partner, RemoteSupportCommandType.RSCmdSendAccessControls);

        MeetingCommandWithType discover = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdDiscoverModules);
        discover.writeList(ModuleTypeField.ModuleType, java.util.Collections.singletonList(ModuleType.All.getValue()), Serializers.intSerializer);
        partner.deliver(discover);
        nextRs(partner, RemoteSupportCommandType.RSCmdSetupComplete);
        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSetupCompleteResponse));
        return partner;
    }

    /** The partner asks for remote control; returns the dialog the app shows for it. */
    private Dialog askForRemoteControl(PseudoSocketAdapter partner) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        MeetingCommandWithType ask = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdAskConfirmation);
        ask.writeInt(AccessControlRequestField.WhatAccess, AccessPermission.RemoteControlAccess.getValue());
        partner.deliver(ask);

        final Intent[] started = new Intent[1];
        waitFor("the event screen started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(SessionEventActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("showAccessControlDialog", false));
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), intent.getIntExtra("qsAccessControlWhatAccess", -1));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<SessionEventActivity> controller = Robolectric.buildActivity(SessionEventActivity.class, intent).setup();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the confirmation dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Clicks one of the dialog's buttons as the user would. */
    private static void click(Dialog dialog, int which) throws Exception {
        View button = (View) dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which);
        assertNotNull("the dialog has the button", button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        settle();
    }

    private static String buttonText(Dialog dialog, int which) throws Exception {
        Object button = dialog.getClass().getMethod("getButton", int.class).invoke(dialog, which);
        return ((android.widget.TextView) button).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ---------------------------------------------------------------- tests

    @Test
    public void allowingRemoteControlSendsTheGrant() throws Exception {
        PseudoSocketAdapter partner = runSession();
        Dialog dialog = askForRemoteControl(partner);
        assertEquals(string(R.string.tv_qs_allow), buttonText(dialog, DialogInterface.BUTTON_POSITIVE));
        // Deny counts down the 30 s after which the request is refused by itself.
        String deny = buttonText(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(deny, deny.startsWith(string(R.string.tv_qs_deny)) && deny.contains("(00:"));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        MeetingCommandWithType response = nextRs(partner, RemoteSupportCommandType.RSCmdAskConfirmationResponse);
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), response.readInt(AccessControlReplyField.WhatAccess).value);
        assertEquals(StateFlag.ONE_EXTENDED, response.readStruct(AccessControlReplyField.Answer));
        assertFalse("a grant carries no deny reason", response.readInt(AccessControlReplyField.DenyReason).type > 0);
        // Remote control granted: the client's input is enabled again.
        ParticipantCommandView input = next(partner, TVCommand.TVCmdClientInputDisable);
        // Sent and false.
        assertEquals(StateFlag.ONE, input.readStruct(ClientInputFields.ClientInput_Disable));
        assertFalse(dialog.isShowing());

        partner.closeFromPartner();
        waitFor("the session ended", () -> !manager.isSessionRunning());
    }

    @Test
    public void denyingRemoteControlSendsTheRefusal() throws Exception {
        PseudoSocketAdapter partner = runSession();
        Dialog dialog = askForRemoteControl(partner);

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        MeetingCommandWithType response = nextRs(partner, RemoteSupportCommandType.RSCmdAskConfirmationResponse);
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), response.readInt(AccessControlReplyField.WhatAccess).value);
        // Sent and false.
        assertEquals(StateFlag.ONE, response.readStruct(AccessControlReplyField.Answer));
        assertEquals(RestrictionMode.UserChoice.getValue(), response.readInt(AccessControlReplyField.DenyReason).value);
        assertFalse(dialog.isShowing());

        partner.closeFromPartner();
        waitFor("the session ended", () -> !manager.isSessionRunning());
    }
}
