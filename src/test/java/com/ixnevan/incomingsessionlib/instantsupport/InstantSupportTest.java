package com.ixnevan.incomingsessionlib.instantsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The native core's instant-support reports (registration, unregistration, error), given as int
 * codes through the core's stand-in, reach the provider's callback as the typed state or error.
 */
@RunWith(RobolectricTestRunner.class)
public class InstantSupportTest {

    /** Keeps every report in the order it came. */
    private static final class Recorder implements InstantSupportCallback {
        final List<String> calls = new ArrayList<>();
        final List<InstantSupportProvider> providers = new ArrayList<>();

        @Override
        public void onRegistrationChanged(InstantSupportProvider provider, RegistrationState state) {
            providers.add(provider);
            calls.add("registration " + state);
        }

        @Override
        public void onUnregistrationChanged(InstantSupportProvider provider, RegistrationState state) {
            providers.add(provider);
            calls.add("unregistration " + state);
        }

        @Override
        public void onError(InstantSupportProvider provider, InstantSupportErrorCode errorCode, String message) {
            providers.add(provider);
            calls.add("error " + errorCode + " " + message);
        }
    }

    @Test
    public void registrationReachesTheCallbackWithTheNativeState() {
        Recorder recorder = new Recorder();
        InstantSupportProvider provider = new InstantSupportProvider(recorder);
        assertSame(provider, NativeInstantSupport.getProvider());

        NativeInstantSupport.registrationFinished(RegistrationState.Succeeded.getCode());
        NativeInstantSupport.registrationFinished(3);
        NativeInstantSupport.registrationFinished(42);

        assertEquals(List.of("registration Succeeded", "registration TimedOut", "registration Unknown"),
                recorder.calls);
        for (InstantSupportProvider p : recorder.providers) {
            assertSame(provider, p);
        }
    }

    @Test
    public void unregistrationReachesTheCallbackWithTheNativeState() {
        Recorder recorder = new Recorder();
        InstantSupportProvider provider = new InstantSupportProvider(recorder);

        NativeInstantSupport.unregistrationFinished(RegistrationState.AlreadyDone.getCode());
        NativeInstantSupport.unregistrationFinished(1);

        assertEquals(List.of("unregistration AlreadyDone", "unregistration Failed"), recorder.calls);
        assertSame(provider, recorder.providers.get(0));
    }

    @Test
    public void errorReachesTheCallbackWithTheNativeCodeAndMessage() {
        Recorder recorder = new Recorder();
        InstantSupportProvider provider = new InstantSupportProvider(recorder);

        NativeInstantSupport.error(InstantSupportErrorCode.TooManySessions.getCode(), "limit of 3 reached");
        NativeInstantSupport.error(1, "server unreachable");
        NativeInstantSupport.error(-7, "");

        assertEquals(List.of("error TooManySessions limit of 3 reached", "error NoConnection server unreachable",
                "error Unknown "), recorder.calls);
        assertSame(provider, recorder.providers.get(2));
    }

    @Test
    public void theAppHandsTheCoreAProviderThatLogsItsReports() {
        // The application created at start-up attached its provider to the core.
        assertNotNull(NativeInstantSupport.getProvider());
        ShadowLog.clear();

        NativeInstantSupport.registrationFinished(0);
        NativeInstantSupport.unregistrationFinished(2);
        NativeInstantSupport.error(4, "no licence");

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InstantSupport")) {
            lines.add(item.type + " " + item.msg);
        }
        assertTrue(lines.toString(), lines.contains(Log.INFO + " registration finished: Succeeded"));
        assertTrue(lines.toString(), lines.contains(Log.INFO + " unregistration finished: AlreadyDone"));
        assertTrue(lines.toString(), lines.contains(Log.ERROR + " error LicenseRequired: no licence"));
    }
}
