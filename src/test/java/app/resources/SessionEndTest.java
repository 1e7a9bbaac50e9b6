package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ixnevan.host.ui.HostActivity;
import com.ixnevan.host.ui.SessionEventActivity;
import com.ixnevan.incomingsessionlib.service.MainService;
import com.lotus.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.function.Supplier;

/**
 * A running incoming session as the device shows it (the foreground service's session
 * notification, the main screen's state), and its end from the device: by the close intent of the
 * session notification and by removing the task. Each end tears the session down with the
 * partner, clears the state and shows the end-of-session notification for 5 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    /** A session ended by an earlier test class still removes notification 1 up to 5 s later. */
    private static boolean earlierRemovalsDone;

    private SessionManager manager;
    private Application app;

    @Before
    public void setUp() throws Exception {
        if (!earlierRemovalsDone) {
            Thread.sleep(5100);
            earlierRemovalsDone = true;
        }
        manager = SessionPartner.freshManager();
        app = RuntimeEnvironment.getApplication();
    }

    private SessionPartner runSession() throws Exception {
        return SessionPartner.open(manager).runSession(null);
    }

    private String partnerName() {
        return manager.getSessionProperties().getDisplayName();
    }

    /** The next intent for the main service among these (the app's other services are skipped). */
    private static Intent mainService(Supplier<Intent> intents) {
        Intent intent;
        do {
            intent = intents.get();
        } while (intent != null && !MainService.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Starts the foreground service the way the running session asked for it. */
    private MainService startMainService() {
        Intent started = mainService(shadowOf(app)::getNextStartedService);
        assertNotNull("the session started the main service", started);
        return Robolectric.buildService(MainService.class, started).create().startCommand(0, 1).get();
    }

    /**
     * The end-of-session notification (it takes the session notification's id) is shown and
     * removed after 5 s; awaiting the removal also keeps its timer out of the next test.
     */
    private void awaitEndNotification(String partnerName) throws Exception {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        String text = HelperFunctions.getFormattedString(R.string.tv_host_session_notification_text, partnerName);
        SessionPartner.waitFor("the end-of-session notification", () -> notifications.getNotification(1) != null
                && text.equals(String.valueOf(notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT))));
        SessionPartner.waitFor("the end-of-session notification removed", () -> notifications.getNotification(1) == null);
    }

    /** The partner confirms the device's teardown; the app ends the session and lets go of it. */
    private void partnerConfirmsTheEnd(SessionPartner partner, String partnerName) throws Exception {
        MeetingCommandWithType teardown = partner.nextRs(RemoteSupportCommandType.RSCmdSessionTeardown);
        assertEquals(SessionEndReason.ByUser.getCode(), teardown.readInt(ErrorReasonFields.Reason).value);
        partner.deliver(MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSessionTeardownResponse));
        partner.nextRs(RemoteSupportCommandType.RSCmdSessionEnd);
        partner.awaitCleared();
        assertNull(SessionManager.getSession());
        assertNotNull("the main service stopped", mainService(shadowOf(app)::getNextStoppedService));
        awaitEndNotification(partnerName);
    }

    @Test
    public void runningSessionShowsItsNotificationAndTheMainScreenShowsIt() throws Exception {
        SessionPartner partner = runSession();
        String partnerName = partnerName();

        MainService service = startMainService();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.tv_host_session_notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(HelperFunctions.getFormattedString(R.string.tv_host_sessionend_notification_text, partnerName),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        ActivityController<HostActivity> screen = Robolectric.buildActivity(HostActivity.class).setup();
        SessionPartner.settle();
        Fragment main = screen.get().getSupportFragmentManager().findFragmentByTag("host_main_fragment");
        TextView state = main.getView().findViewById(R.id.host_assigned_connection_state);
        assertEquals(HelperFunctions.getFormattedString(R.string.tv_qs_state_running, partnerName), state.getText().toString());
        screen.pause().stop().destroy();

        partner.socket.closeFromPartner();
        partner.awaitCleared();
        awaitEndNotification(partnerName);
    }

    @Test
    public void closeIntentOfTheSessionNotificationEndsTheSession() throws Exception {
        SessionPartner partner = runSession();
        String partnerName = partnerName();

        // What the close button of the closable session notification starts.
        Intent close = new Intent(app, SessionEventActivity.class).putExtra("CLOSE_SESSION", true);
        ActivityController<SessionEventActivity> screen = Robolectric.buildActivity(SessionEventActivity.class, close).setup();
        assertTrue(screen.get().isFinishing());
        partnerConfirmsTheEnd(partner, partnerName);
        screen.pause().stop().destroy();
    }

    /** The session manager lets go of each session, so one after another runs and ends. */
    @Test
    public void secondSessionRunsAndEndsAfterTheFirst() throws Exception {
        SessionPartner first = runSession();
        String partnerName = partnerName();
        first.socket.closeFromPartner();
        first.awaitCleared();
        awaitEndNotification(partnerName);

        SessionPartner second = runSession();
        Intent close = new Intent(app, SessionEventActivity.class).putExtra("CLOSE_SESSION", true);
        ActivityController<SessionEventActivity> screen = Robolectric.buildActivity(SessionEventActivity.class, close).setup();
        partnerConfirmsTheEnd(second, partnerName());
        screen.pause().stop().destroy();
    }

    @Test
    public void removingTheTaskEndsTheSession() throws Exception {
        SessionPartner partner = runSession();
        String partnerName = partnerName();

        startMainService().onTaskRemoved(new Intent());
        partnerConfirmsTheEnd(partner, partnerName);
    }
}
