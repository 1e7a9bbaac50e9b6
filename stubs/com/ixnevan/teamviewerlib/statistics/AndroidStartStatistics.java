// Stands in for the native core's start statistics (what the core reports once per start of the
// app).
package com.ixnevan.teamviewerlib.statistics;

import android.content.Context;
import android.os.Build;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources.StatisticsStarter;

/**
 * {@link #start(Context)} sends the start statistics off the caller's thread;
 * {@link #send(Context)} builds them from the installation and the device and keeps the last record
 * sent.
 */
public final class AndroidStartStatistics {
    private static Map<String, String> lastSent = null;
    private static int sentCount = 0;

    private AndroidStartStatistics() {
    }

    public static void start(Context context) {
        Thread thread = new Thread(new StatisticsStarter(context), "StartStatistics");
        thread.setDaemon(true);
        thread.start();
    }

    public static void send(Context context) {
        Settings settings = Settings.getInstance();
        Map<String, String> record = new LinkedHashMap<>();
        record.put("clientId", String.valueOf(settings.getClientId()));
        record.put("version", settings.getVersion());
        record.put("os", settings.getOperatingSystem());
        record.put("osVersion", String.valueOf(settings.getOsVersion()));
        record.put("model", String.valueOf(Build.MODEL));
        record.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        record.put("package", context == null ? "" : context.getPackageName());
        record.put("language", settings.getLanguage());
        synchronized (AndroidStartStatistics.class) {
            lastSent = record;
            sentCount++;
            AndroidStartStatistics.class.notifyAll();
        }
    }

    /** The last record sent, or null before the first. */
    public static synchronized Map<String, String> getLastSent() {
        return lastSent == null ? null : new LinkedHashMap<>(lastSent);
    }

    public static synchronized int getSentCount() {
        return sentCount;
    }
}
