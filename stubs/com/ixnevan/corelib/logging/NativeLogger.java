// Stands in for the native core's logger (the Java face of its JNI log writer): it writes the log
// lines handed to it, one per line, to the log file it was created for.
package com.ixnevan.corelib.logging;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NativeLogger {

    private final String logFilePath;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS", Locale.US);

    public NativeLogger(String logFilePath) {
        this.logFilePath = logFilePath;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    /**
     * Appends one line "time thread level tag: message" to the log file. The file is opened for each
     * line, so a rotation (renaming the file) simply starts a new one.
     */
    public synchronized void log(int priority, String tag, String message) {
        final String line = timeFormat.format(new Date()) + " " + Thread.currentThread().getId() + " "
                + levelName(priority) + " " + tag + ": " + message + "\n";
        Writer out = null;
        try {
            final File parent = new File(logFilePath).getParentFile();
            if (parent != null && !parent.exists())
                parent.mkdirs();
            out = new OutputStreamWriter(new FileOutputStream(logFilePath, true), StandardCharsets.UTF_8);
            out.write(line);
        } catch (IOException e) {
            Log.e("NativeLogger", "could not write to " + logFilePath + ": " + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String levelName(int priority) {
        switch (priority) {
            case Log.VERBOSE: return "V";
            case Log.DEBUG: return "D";
            case Log.INFO: return "I";
            case Log.WARN: return "W";
            case Log.ERROR: return "E";
            default: return "A";
        }
    }
}
