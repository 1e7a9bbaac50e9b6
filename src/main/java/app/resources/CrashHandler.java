/*
 * Installs a process-wide uncaught-exception handler. It writes a crash report (device header,
 * stack trace and cause chain), sets a crash flag in shared preferences, and then passes the
 * exception to the default handler it replaced. install first uninstalls any existing instance, so
 * only one instance sits in the chain at a time.
 */
package app.resources;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

  private static CrashHandler instance;

  private final Thread.UncaughtExceptionHandler defaultHandler;

  private Context context;

  public static synchronized void install(Context context) {
    uninstall();
    instance = new CrashHandler(context);
  }

  public static synchronized void uninstall() {
    if (instance != null) {
      instance.restoreDefaultHandler();
      instance = null;
    }
  }

  public static CrashHandler getInstance() {
    return instance;
  }

  private CrashHandler(Context context) {
    // The previous handler is saved before this one is registered, so delegation goes to the
    // earlier handler and not back to this one.
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(this);

    this.context = context;
  }

  public void restoreDefaultHandler() {
    Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    // Dropping the context means the report can no longer be tied to it after uninstall.
    this.context = null;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    final StringWriter stringwriter = new StringWriter();
    final PrintWriter printwriter = new PrintWriter(stringwriter);

    writeDeviceHeader(printwriter);
    writeStackTrace(ex, printwriter);
    writeCauses(ex, printwriter);

    LogStorage.writeCrashLog(context, stringwriter.toString());

    SharedPreferences.Editor editor = PreferenceHolder.getSharedPreferences().edit();
    editor.putBoolean("CRASH_OCCURED", true);
    // commit writes synchronously, so the flag is stored before control passes on to the default
    // handler.
    editor.commit();

    Log2.warn("TVExceptionHandler", "got uncaught exception: " + ex.getMessage());

    printwriter.close();
    // hand over to original exception handler
    if (defaultHandler != null) {
      // Delegation happens last, after the report and the flag have been written.
      defaultHandler.uncaughtException(thread, ex);
    }
  }

  private static void writeDeviceHeader(PrintWriter printWriter) {
    Locale local = Locale.US;
    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("", local);
    printWriter.append("Date: ").append(dateTimeFormat.format(new Date())).append("\n");
    String version = String.valueOf(Settings.getInstance().getTvVersion());
    printWriter.append("").append(version).append("\n");
    printWriter.append("Build: ").append(String.valueOf(7847)).append("\n");
    printWriter.append("");
  }

  private static void writeStackTrace(Throwable ex, PrintWriter printWriter) {
    printWriter.append("Stacktrace:\n\n");
    ex.printStackTrace(printWriter);
    printWriter.append("");
  }

  private static void writeCauses(Throwable ex, PrintWriter printWriter) {
    printWriter.append("Cause:\n\n");
    Throwable cause = ex.getCause();
    // Walks the chain of causes until getCause returns null, printing each cause followed by a
    // newline.
    while (cause != null) {
      cause.printStackTrace(printWriter);
      printWriter.append("\n");
      cause = cause.getCause();
    }
    printWriter.append("");
  }
}
