// Stands in for the native core's signal callbacks (a Robolectric shadow of SignalCallbackBaseSWIGJNI):
// each callback gets a handle and stays connected to its signal until disconnected or deleted.
package com.lotus.connect.stubs;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;
import com.ixnevan.commonviewmodel.swig.SwigHandles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Implements(className = "com.ixnevan.commonviewmodel.swig.SignalCallbackBaseSWIGJNI")
public class ShadowSignalCallbackBaseSWIGJNI {

    private static final Set<Long> disconnected = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());

    @Implementation
    protected static long new_SignalCallbackBase() {
        return SwigHandles.register(null);
    }

    @Implementation
    protected static void delete_SignalCallbackBase(long handle) {
        disconnected.add(handle);
        SwigHandles.release(handle);
    }

    @Implementation
    protected static void SignalCallbackBase_disconnect(long handle, SignalCallbackBase callback) {
        if (handle != 0) {
            disconnected.add(handle);
        }
    }

    @Implementation
    protected static boolean SignalCallbackBase_isConnected(long handle, SignalCallbackBase callback) {
        return handle != 0 && !disconnected.contains(handle);
    }
}
