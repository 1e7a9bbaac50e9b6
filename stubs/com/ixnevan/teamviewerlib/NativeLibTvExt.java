// Stands in for the native core's loader and initialisation entry (the core library itself).
package com.ixnevan.teamviewerlib;

import android.content.Context;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.File;

/**
 * Loads and initialises the core: {@link #load()} makes it available, {@link #createNativeContext}
 * wraps the app's context, {@link #initialize} starts the core on it (its settings are kept in the
 * app's files directory from then on).
 */
public final class NativeLibTvExt {

    /** Name of the file the core keeps its settings in, inside the app's files directory. */
    public static final String SETTINGS_FILE = "core-settings.properties";

    private static volatile boolean loaded = false;
    private static volatile NativeContext initializedWith = null;

    private NativeLibTvExt() {
    }

    /** Makes the core available; it is plain Java here, so there is nothing to fetch. */
    public static synchronized void load() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    /** Wraps the app's context for the core; null when the core is not loaded or no context is given. */
    public static NativeContext createNativeContext(Context context) {
        if (!loaded || context == null) {
            return null;
        }
        return new NativeContext(context);
    }

    /** Starts the core on the given context; a second call with the same context does nothing. */
    public static synchronized void initialize(NativeContext nativeContext) {
        if (!loaded || nativeContext == null || nativeContext == initializedWith) {
            return;
        }
        initializedWith = nativeContext;
        File dir = nativeContext.getDataDirectory();
        if (dir != null) {
            Settings.getInstance().useStoreFile(new File(dir, SETTINGS_FILE));
        }
    }

    public static boolean isInitialized() {
        return initializedWith != null;
    }
}
