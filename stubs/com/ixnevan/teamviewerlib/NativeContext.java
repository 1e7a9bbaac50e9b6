// Stands in for the native core's context object (what the core keeps of the app it runs in).
package com.ixnevan.teamviewerlib;

import android.content.Context;

import java.io.File;

/**
 * The app's context as the core keeps it: created by {@link NativeLibTvExt#createNativeContext} and
 * handed back to {@link NativeLibTvExt#initialize}.
 */
public final class NativeContext {
    private final Context context;

    NativeContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The directory the core keeps its files in. */
    public File getDataDirectory() {
        return context.getFilesDir();
    }
}
