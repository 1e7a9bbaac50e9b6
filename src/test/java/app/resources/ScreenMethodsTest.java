package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import com.ixnevan.host.ui.SessionEventActivity;
import com.ixnevan.teamviewerlib.event.EventHub;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The choice of the remote control method on a device without root, vendor interfaces or add-on,
 * and the capture consent asked for by the screen sharing method: denied, or granted and the
 * capture started on a virtual display with a view-only injector.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenMethodsTest {
    private Application app;
    private final List<ResultCallback3> registered = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        MethodRegistry.initialize(new RcMethodFactory(app));
    }

    @After
    public void tearDown() {
        for (ResultCallback3 listener : registered) {
            EventHub.getInstance().unregisterEventListener(listener);
        }
    }

    @Test
    public void withoutRootVendorOrAddonTheScreenSharingMethodIsChosen() {
        List<ServerModule> modules = MethodRegistry.getModules();
        assertFalse(modules.isEmpty());
        assertTrue("last method: " + modules.get(modules.size() - 1).getName(),
                modules.get(modules.size() - 1) instanceof ScreenSharingRcMethod);

        ServerModule chosen = ModuleFactory.findActiveModule();
        assertNotNull(chosen);
        assertTrue("chosen: " + chosen.getName(), chosen instanceof ScreenSharingRcMethod);
        assertEquals("RcMethodLollipopScreenSharingOnly", chosen.getName());
        assertFalse(chosen.canControl());

        // every method before it declines on this device
        for (ServerModule module : modules) {
            if (module instanceof ScreenSharingRcMethod) {
                break;
            }
            assertFalse(module.getName() + " should not be ready", module.isReady());
            assertFalse(module.getName() + " should not need expanding first",
                    FeatureSupport.requiresExpandFirst(module));
        }
    }

    @Test
    public void screenSharingWithoutProjectionDoesNotStart() {
        MediaProjectionHolder.setProjection(null);
        ScreenSharingRcMethod method = new ScreenSharingRcMethod();
        assertFalse(method.requestStart(null));
        assertEquals(null, method.getGrabMethod());
    }

    @Test
    public void permissionRequestAsksForAProjectionToken() {
        final List<EventType> seen = new ArrayList<>();
        listen(EventType.EVENT_RS_MEDIAPROJECTION_TOKEN_NEEDED, seen);

        ScreenSharingRcMethod method = new ScreenSharingRcMethod();
        method.setPermissionCallback(null);

        assertEquals(1, seen.size());
        method.isSupported(); // drops the pending registration
    }

    @Test
    public void activityAsksForCaptureConsent() {
        SessionEventActivity activity = Robolectric.buildActivity(SessionEventActivity.class).create().get();
        activity.requestScreenCapture();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(1, started.requestCode);
    }

    @Test
    public void deniedConsentEndsInTheDeniedMessage() throws Exception {
        final List<EventType> results = new ArrayList<>();
        final List<Boolean> values = new ArrayList<>();
        ResultCallback3 listener = (type, properties) -> {
            results.add(type);
            values.add(properties.getBool(EventParameter.EP_RS_SCREENSHARING_RESULT));
        };
        EventHub.getInstance().registerEventListener(listener, EventType.EVENT_RS_SCREENSHARING_RESULT);
        registered.add(listener);

        AtomicBoolean running = sessionRunningFlag();
        boolean before = running.get();
        running.set(true);
        try {
            SessionEventActivity activity = Robolectric.buildActivity(SessionEventActivity.class).create().get();
            activity.requestScreenCapture();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(1, started.requestCode);
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        } finally {
            running.set(before);
        }

        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, values.get(0));
        assertEquals(app.getString(com.lotus.connect.R.string.tv_qs_capture_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(null, MediaProjectionHolder.getProjection());
    }

    @Test
    public void grantedConsentStartsTheCapture() throws Exception {
        final List<Boolean> results = new ArrayList<>();
        ResultCallback3 listener = (type, properties) -> results.add(properties.getBool(EventParameter.EP_RS_SCREENSHARING_RESULT));
        EventHub.getInstance().registerEventListener(listener, EventType.EVENT_RS_SCREENSHARING_RESULT);
        AtomicBoolean running = sessionRunningFlag();
        boolean before = running.get();
        running.set(true);
        ScreenSharingRcMethod method = new ScreenSharingRcMethod();
        try {
            SessionEventActivity activity = Robolectric.buildActivity(SessionEventActivity.class).create().get();
            activity.requestScreenCapture();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, systemConsent());
            ShadowLooper.idleMainLooper();
            assertEquals(1, results.size());
            assertEquals(Boolean.TRUE, results.get(0));
            assertNotNull(MediaProjectionHolder.getProjection());

            assertTrue(method.requestStart(null));
            assertTrue(method.getGrabMethod() instanceof GrabMethodLollipop);
            assertEquals(null, MediaProjectionHolder.getProjection());
            assertTrue(method.getStatus() instanceof TouchOnlyEventInjector);
            assertFalse(method.canControl());
        } finally {
            running.set(before);
            method.isSupported();
            EventHub.getInstance().unregisterEventListener(listener);
            MediaProjectionHolder.setProjection(null);
        }
    }

    /** The result the system's consent dialog returns: the granted projection's binder. */
    static Intent systemConsent() {
        final Binder binder = new Binder();
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, m, args) -> {
                    if (m.getName().equals("asBinder")) {
                        return binder;
                    }
                    Class<?> type = m.getReturnType();
                    return type == boolean.class ? (Object) Boolean.TRUE : type == int.class ? (Object) 0 : type == long.class ? (Object) 0L : null;
                });
        binder.attachInterface(projection, "android.media.projection.IMediaProjection");
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
    }

    private void listen(EventType type, final List<EventType> seen) {
        ResultCallback3 listener = (t, p) -> seen.add(t);
        EventHub.getInstance().registerEventListener(listener, type);
        registered.add(listener);
    }

    private static AtomicBoolean sessionRunningFlag() throws Exception {
        Field field = SessionManager.class.getDeclaredField("sessionRunning");
        field.setAccessible(true);
        return (AtomicBoolean) field.get(SessionManager.getInstance());
    }
}
