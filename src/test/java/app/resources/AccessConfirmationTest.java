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
import android.view.View;

import com.ixnevan.host.ui.SessionEventActivity;
import com.lotus.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The supporter asks, in a running session whose access rules want a confirmation, for remote
 * control: the request reaches the UI as SessionEventActivity's Allow/Deny dialog, and the user's
 * choice goes back to the supporter as the confirmation's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessConfirmationTest {

    private SessionManager manager;

    @Before
    public void setUp() throws Exception {
        manager = SessionPartner.freshManager();
        // The UI side of the session's events, as the application sets it up at start.
        SessionEventUiInteractor.register();
        SessionPartner.settle();
    }

    /** A running session whose partner's access rules ask for a confirmation of every access. */
    private SessionPartner runSession() throws Exception {
        return SessionPartner.open(manager).runSession(ControlType.ControlType_ConfirmAll);
    }

    /** The partner asks for remote control; returns the dialog the app shows for it. */
    private Dialog askForRemoteControl(SessionPartner partner) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        MeetingCommandWithType ask = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdAskConfirmation);
        ask.writeInt(AccessControlRequestField.WhatAccess, AccessPermission.RemoteControlAccess.getValue());
        partner.deliver(ask);

        final Intent[] started = new Intent[1];
        SessionPartner.waitFor("the event screen started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        Intent intent = started[0];
        assertEquals(SessionEventActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("showAccessControlDialog", false));
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), intent.getIntExtra("qsAccessControlWhatAccess", -1));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        ActivityController<SessionEventActivity> controller = Robolectric.buildActivity(SessionEventActivity.class, intent).setup();
        SessionPartner.settle();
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
        SessionPartner.settle();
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
        SessionPartner partner = runSession();
        Dialog dialog = askForRemoteControl(partner);
        assertEquals(string(R.string.tv_qs_allow), buttonText(dialog, DialogInterface.BUTTON_POSITIVE));
        // Deny counts down the 30 s after which the request is refused by itself.
        String deny = buttonText(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(deny, deny.startsWith(string(R.string.tv_qs_deny)) && deny.contains("(00:"));

        click(dialog, DialogInterface.BUTTON_POSITIVE);
        MeetingCommandWithType response = partner.nextRs(RemoteSupportCommandType.RSCmdAskConfirmationResponse);
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), response.readInt(AccessControlReplyField.WhatAccess).value);
        assertEquals(StateFlag.ONE_EXTENDED, response.readStruct(AccessControlReplyField.Answer));
        assertFalse("a grant carries no deny reason", response.readInt(AccessControlReplyField.DenyReason).type > 0);
        // Remote control granted: the client's input is enabled again.
        ParticipantCommandView input = partner.next(TVCommand.TVCmdClientInputDisable);
        // Sent and false.
        assertEquals(StateFlag.ONE, input.readStruct(ClientInputFields.ClientInput_Disable));
        assertFalse(dialog.isShowing());

        partner.socket.closeFromPartner();
        SessionPartner.waitFor("the session ended", () -> !manager.isSessionRunning());
    }

    @Test
    public void denyingRemoteControlSendsTheRefusal() throws Exception {
        SessionPartner partner = runSession();
        Dialog dialog = askForRemoteControl(partner);

        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        MeetingCommandWithType response = partner.nextRs(RemoteSupportCommandType.RSCmdAskConfirmationResponse);
        assertEquals(AccessPermission.RemoteControlAccess.getValue(), response.readInt(AccessControlReplyField.WhatAccess).value);
        // Sent and false.
        assertEquals(StateFlag.ONE, response.readStruct(AccessControlReplyField.Answer));
        assertEquals(RestrictionMode.UserChoice.getValue(), response.readInt(AccessControlReplyField.DenyReason).value);
        assertFalse(dialog.isShowing());

        partner.socket.closeFromPartner();
        SessionPartner.waitFor("the session ended", () -> !manager.isSessionRunning());
    }
}
