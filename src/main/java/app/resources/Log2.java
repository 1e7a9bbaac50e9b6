package app.resources;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.ixnevan.corelib.logging.NativeLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's log. Every line goes to android.util.Log and, once BaseApplication has handed over the
 * native logger, into the log file in the log directory: the file that the event log screen shows
 * (getLogUrl) and that LogStorage collects for the log e-mail. Verbose lines are written only while
 * verbose logging is on (customsettings.cfg "useverboselogging").
 */
public final class Log2 {

    /**
     * The running log. LogStorage collects dumplog0 to dumplog3 from the log directory; crash logs
     * take revisions 0 to 2, so the running log uses revision 3.
     */
    static final String LOG_FILE_NAME = "dumplog3.trace";

    /**
     * The log before the last rotation. Its name is outside LogStorage's pattern, so it is handed
     * over as a secondary log file.
     */
    static final String PREVIOUS_LOG_FILE_NAME = "dumplog3.previous.trace";

    /** A running log that grows past this size is rotated, so the event log page stays loadable. */
    static final long MAX_LOG_FILE_SIZE = 2L * 1024 * 1024;

    private static volatile String logDirectory;
    private static volatile NativeLogger nativeLogger;
    private static volatile boolean verboseLogging;

    private static final Object rotateLock = new Object();

    private Log2() {
    }

    // Setup -------------------------

    /** Sets the directory of the log files; until then the app's files directory is used. */
    public static void setLogDirectory(String path) {
        logDirectory = path;
    }

    public static File getLogDirectory(Context context) {
        final String path = logDirectory;
        final File dir = path != null ? new File(path) : context.getFilesDir();
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("Log2", "could not create log directory " + dir);
        }
        return dir;
    }

    public static String getLogFilePath(Context context) {
        return new File(getLogDirectory(context), LOG_FILE_NAME).getPath();
    }

    /** The running log as a file:// URL, for the event log's web view. */
    public static String getLogUrl(Context context) {
        return Uri.fromFile(new File(getLogFilePath(context))).toString();
    }

    /** Lines logged from now on are also written to the file of the given logger. */
    public static void setNativeLogger(NativeLogger logger) {
        nativeLogger = logger;
    }

    public static void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    /** Starts a new running log; the current one is kept as the previous log. */
    public static void rotateLogFiles() {
        final NativeLogger logger = nativeLogger;
        if (logger == null)
            return;
        synchronized (rotateLock) {
            final File current = new File(logger.getLogFilePath());
            final File previous = new File(current.getParentFile(), PREVIOUS_LOG_FILE_NAME);
            if (!current.exists())
                return;
            if (previous.exists() && !previous.delete()) {
                Log.e("Log2", "could not delete " + previous);
                return;
            }
            if (!current.renameTo(previous))
                Log.e("Log2", "could not rotate " + current);
        }
    }

    /** Paths of the existing log files outside LogStorage's pattern: the log before the last rotation. */
    public static List<String> getSecondaryLogFiles() {
        final List<String> files = new ArrayList<String>(1);
        final NativeLogger logger = nativeLogger;
        if (logger != null) {
            final File previous = new File(new File(logger.getLogFilePath()).getParentFile(), PREVIOUS_LOG_FILE_NAME);
            if (previous.exists())
                files.add(previous.getPath());
        }
        return files;
    }

    // Levels -------------------------

    public static void error(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    /** Logs a throwable with its stack trace. */
    public static void error(String tag, Throwable throwable) {
        log(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    public static void warning(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void warn(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void info(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    /** info with a String.format pattern. */
    public static void infof(String tag, String format, Object... args) {
        log(Log.INFO, tag, String.format(Locale.US, format, args));
    }

    public static void debug(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    /** debug with a String.format pattern. */
    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, tag, String.format(Locale.US, format, args));
    }

    public static void verbose(String tag, String message) {
        if (verboseLogging)
            log(Log.VERBOSE, tag, message);
    }

    public static void logError(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public static void logWarning(String tag, String message) {
        log(Log.WARN, tag, message);
    }

    public static void logInfo(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    private static void log(int priority, String tag, String message) {
        final String text = message != null ? message : "null";
        Log.println(priority, tag, text);
        final NativeLogger logger = nativeLogger;
        if (logger == null)
            return;
        logger.log(priority, tag, text);
        if (new File(logger.getLogFilePath()).length() > MAX_LOG_FILE_SIZE)
            rotateLogFiles();
    }
}
