// Stands in for the native core's resources (the locale the core picks its texts in).
package com.ixnevan.teamviewerlib;

import java.util.Locale;

/**
 * The locale the core uses for the texts it produces; the app pushes the new one when the
 * configuration changes.
 */
public final class NativeResources {
    private static volatile Locale locale = null;

    private NativeResources() {
    }

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
    }

    /** The locale last pushed, or the default one before any was pushed. */
    public static Locale getLocale() {
        Locale l = locale;
        return l != null ? l : Locale.getDefault();
    }
}
