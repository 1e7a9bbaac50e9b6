// Stands in for the native core's instant-support service: it keeps the provider handed to it and,
// when a registration or unregistration of the device finishes or the service fails, calls that
// provider's callback methods with the core's int codes, as the core does through JNI.
package com.ixnevan.incomingsessionlib.instantsupport;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeInstantSupport {
    private static InstantSupportProvider provider;

    private NativeInstantSupport() {
    }

    static synchronized void attach(InstantSupportProvider provider) {
        NativeInstantSupport.provider = provider;
    }

    /** @return The provider the core reports to, or null before one was created. */
    public static synchronized InstantSupportProvider getProvider() {
        return provider;
    }

    /** The core finished registering the device, with this native state. */
    public static void registrationFinished(int state) {
        call("onRegistrationFinished", new Class<?>[] { int.class }, state);
    }

    /** The core finished unregistering the device, with this native state. */
    public static void unregistrationFinished(int state) {
        call("onUnregistrationFinished", new Class<?>[] { int.class }, state);
    }

    /** The core's instant-support service failed with this native code and message. */
    public static void error(int errorCode, String message) {
        call("onInstantSupportError", new Class<?>[] { int.class, String.class }, errorCode, message);
    }

    private static void call(String name, Class<?>[] types, Object... args) {
        InstantSupportProvider target = getProvider();
        if (target == null) {
            throw new IllegalStateException("no instant support provider");
        }
        try {
            Method method = InstantSupportProvider.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(name + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name + " failed", e);
        }
    }
}
