package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.media.ImageReader;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.host.ui.SessionEventActivity;
import com.ixnevan.incomingsessionlib.screen.ShadowScreenUpdateSender;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

/**
 * The screen module in a running session, from just behind its licence check (the stand-in's
 * licence grants no screen): the supporter subscribes it, sees the screen and, where the method can
 * control, taps on it. The test plays the device's compositor (the pixels of the captured display)
 * and its input system.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ScreenSessionTest.DisplayContent.class, ScreenSessionTest.InputSystem.class})
public class ScreenSessionTest {
    private Application app;
    private SessionPartner partner;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowScreenUpdateSender.reset();
        InputSystem.events.clear();
        SessionPartner.freshManager();
        SessionEventUiInteractor.register();
        SessionPartner.settle();
    }

    @After
    public void tearDown() throws Exception {
        if (partner != null) {
            partner.socket.closeFromPartner();
            SessionPartner.waitFor("the session ended", () -> !SessionManager.getInstance().isSessionRunning());
        }
    }

    @Test
    public void afterTheUsersConsentTheSupporterSeesTheScreen() throws Exception {
        ServerModule method = subscribeScreen();
        assertEquals("RcMethodLollipopScreenSharingOnly", method.getName());
        answerConsent(Activity.RESULT_OK, ScreenMethodsTest.systemConsent());

        assertScreenState(ModuleRunState.started);
        assertTrue(method.getGrabMethod() instanceof GrabMethodLollipop);
        showsThePicture(method);
    }

    @Test
    public void deniedConsentReachesTheSupporterAsDeniedByUser() throws Exception {
        ServerModule method = subscribeScreen();
        answerConsent(Activity.RESULT_CANCELED, new Intent());

        MeetingCommandWithType state = assertScreenState(ModuleRunState.error);
        assertEquals(Collections.singletonList(ScreenAccessResult.DeniedByUser.getCode()),
                state.readList(ModuleStateFields.ErrorCode, Serializers.intSerializer));
        assertEquals(null, method.getGrabMethod());
    }

    @Test
    public void withTheInputPermissionTheSupporterTapsOnTheScreen() throws Exception {
        // a build that grants the app the system's capture and input permissions
        shadowOf(app).grantPermissions("android.permission.INJECT_EVENTS", "android.permission.CAPTURE_VIDEO_OUTPUT",
                "android.permission.CAPTURE_SECURE_VIDEO_OUTPUT");
        ServerModule method = subscribeScreen();
        assertEquals("RcMethodPermission", method.getName());
        assertScreenState(ModuleRunState.started);
        showsThePicture(method);

        partner.deliver(mouse(1, 40, 50));
        partner.deliver(mouse(0, 40, 50));
        SessionPartner.waitFor("the tap injected", () -> InputSystem.events.size() >= 2);
        MotionEvent down = (MotionEvent) InputSystem.events.get(0);
        assertEquals(MotionEvent.ACTION_DOWN, down.getAction());
        assertEquals(40f, down.getX(), 0f);
        assertEquals(50f, down.getY(), 0f);
        assertEquals(MotionEvent.ACTION_UP, ((MotionEvent) InputSystem.events.get(1)).getAction());

        // holding left Shift, the supporter types a: the key goes in with Shift's meta state
        partner.deliver(key(VirtualKeyCode.VK_SHIFT.getCode() | KeyFlag.LeftRightVirtual.getValue() << 16 | VirtualKeyCode.VK_LSHIFT.getCode() << 24));
        partner.deliver(key(VirtualKeyCode.VK_A.getCode()));
        SessionPartner.waitFor("the keys injected", () -> InputSystem.events.size() >= 4);
        KeyEvent typed = (KeyEvent) InputSystem.events.get(3);
        assertEquals(KeyEvent.KEYCODE_A, typed.getKeyCode());
        assertEquals(KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON, typed.getMetaState());

        // unsubscribing stops the capture and the sender
        MeetingCommandWithType unsubscribe = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdUnsubscribeModules);
        unsubscribe.writeList(ModuleTypeListFields.ModuleTypes, Collections.singletonList(ModuleType.Screen.getValue()), Serializers.intSerializer);
        partner.deliver(unsubscribe);
        partner.nextRs(RemoteSupportCommandType.RSCmdUnsubscribeModulesResponse);
        assertEquals(null, method.getGrabMethod());
        assertEquals(null, ShadowScreenUpdateSender.getCurrentEncoder());
    }

    /**
     * Runs a session, registers the screen module as the manager does under a screen licence, and
     * has the supporter subscribe it; returns its method.
     */
    private ServerModule subscribeScreen() throws Exception {
        partner = SessionPartner.open(SessionManager.getInstance()).runSession(ControlType.ControlType_FullAccess);
        SessionIncomingRemoteSupport session = (SessionIncomingRemoteSupport) SessionManager.getSession();
        ServerModuleManager modules = ReflectionHelpers.<ServerModuleManager>getField(session, "moduleManager");
        ScreenModule screen = ModuleFactory.createScreenModule(new RcMethodStatistics(0L));
        assertNotNull(screen);
        modules.registerModule(screen);
        modules.setRsSender(session);
        modules.setTvSender(session);

        MeetingCommandWithType subscribe = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSubscribeModules);
        subscribe.writeList(ModuleTypeAndFlagsFields.ModuleTypes, Collections.singletonList(ModuleType.Screen.getValue()), Serializers.intSerializer);
        subscribe.writeList(ModuleTypeAndFlagsFields.ModuleFeatureFlags, Collections.singletonList(3L), Serializers.longSerializer);
        partner.deliver(subscribe);
        partner.nextRs(RemoteSupportCommandType.RSCmdSubscribeModulesResponse);
        MeetingCommandWithType confirmed = MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdSubscribeModulesConfirmed);
        confirmed.writeList(ModuleTypeFields.ModuleTypes, Collections.singletonList(ModuleType.Screen.getValue()), Serializers.intSerializer);
        partner.deliver(confirmed);
        return ReflectionHelpers.getField(screen, "method");
    }

    /** The user answers the consent screen that the subscription brought up. */
    private void answerConsent(int resultCode, Intent result) throws Exception {
        Intent[] started = new Intent[1];
        SessionPartner.waitFor("the consent screen started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertTrue(started[0].getBooleanExtra("showMediaProjectionDialog", false));
        SessionEventActivity activity = Robolectric.buildActivity(SessionEventActivity.class, started[0]).setup().get();
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(consent);
        shadowOf(activity).receiveResult(consent.intent, resultCode, result);
    }

    private MeetingCommandWithType assertScreenState(ModuleRunState expected) throws Exception {
        MeetingCommandWithType state = partner.nextRs(RemoteSupportCommandType.RSCmdSubscribeModulesConfirmedResponse);
        assertEquals(Collections.singletonList(ModuleType.Screen.getValue()), state.readList(ModuleStateFields.ModuleTypes, Serializers.intSerializer));
        assertEquals(Collections.singletonList(expected.getCode()), state.readList(ModuleStateFields.ModuleStates, Serializers.intSerializer));
        return state;
    }

    /** The display shows a picture: the sender gets it whole. */
    private static void showsThePicture(ServerModule method) throws Exception {
        ImageReader reader = ReflectionHelpers.<ImageReader>getField(method.getGrabMethod(), "imageReader");
        byte[] picture = new byte[reader.getWidth() * reader.getHeight() * 4];
        for (int i = 0; i < picture.length; i++) {
            picture[i] = (byte) (i % 251);
        }
        DisplayContent.pixels = picture;
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        SessionPartner.waitFor("a frame sent", () -> ShadowScreenUpdateSender.getLastFrame() != null);
        ShadowScreenUpdateSender.SentFrame frame = ShadowScreenUpdateSender.getLastFrame();
        assertEquals(reader.getWidth(), frame.width);
        assertEquals(reader.getHeight(), frame.height);
        assertEquals(reader.getWidth() * 4, frame.rowStride);
        assertEquals(32, frame.bitsPerPixel);
        assertTrue(Arrays.equals(picture, Arrays.copyOf(frame.pixels, picture.length)));
    }

    private static ParticipantCommandView mouse(int buttons, int x, int y) {
        ParticipantCommandView cmd = SessionPartner.command(TVCommand.TVCmdMouse);
        cmd.writeInt(MouseField.Buttons, buttons);
        cmd.writeInt(MouseField.X, x);
        cmd.writeInt(MouseField.Y, y);
        return cmd;
    }

    private static ParticipantCommandView key(int value) {
        ParticipantCommandView cmd = SessionPartner.command(TVCommand.TVCmdKey);
        cmd.writeInt(KeyField.key, value);
        return cmd;
    }

    /** The compositor's side of the captured display: each image holds the test's pixels. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class DisplayContent extends ShadowImageReader.ShadowSurfaceImage {
        static volatile byte[] pixels;
        @RealObject Object image;

        @Implementation
        protected Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) throws Exception {
            Class<?> planeType = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane", false, image.getClass().getClassLoader());
            Constructor<?> create = planeType.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            create.setAccessible(true);
            ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length);
            buffer.put(pixels).rewind();
            Object planes = Array.newInstance(planeType, 1);
            Array.set(planes, 0, create.newInstance(image, getWidth() * 4, 4, buffer));
            return planes;
        }
    }

    /** The device's input system: records what is injected. */
    @Implements(className = "android.hardware.input.InputManagerGlobal", isInAndroidSdk = false)
    public static class InputSystem extends ShadowInputManagerGlobal {
        static final List<InputEvent> events = new CopyOnWriteArrayList<>();

        @Implementation
        protected boolean injectInputEvent(InputEvent event, int mode, int targetUid) {
            events.add(event);
            return true;
        }
    }
}
