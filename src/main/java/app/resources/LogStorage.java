package app.resources;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class LogStorage {

  /**
   * Matches dumplog0 to dumplog3, while crash logs only use revisions 0 to 2; the dot matches any
   * character.
   */
  final static Pattern logFilePattern = Pattern.compile("dumplog[0-3].trace");
  
  /**
   * Not synchronized; registration and collection should happen on one thread.
   */
  private static List<LogSource> extraSources = new ArrayList<LogSource>(0);
  
  /** Register LogSource objects for later gathering. */
  public static void registerSources(List<LogSource> sources) {
    extraSources.addAll(sources);
  }
  
  /** Create list of existing log files and return them. */
  public static List<File> collectLogs(Context context) {
    List<File> files = new ArrayList<File>();
    
    // Primary log files
    files.addAll(Arrays.asList(Log2.getLogDirectory(context).listFiles(logFileFilter())));
    
    // Secondary log files
    files.addAll(FileUtils2.toExistingFiles(Log2.getSecondaryLogFiles()));
    
    // More logs from other sources, if registered.
    files.addAll(collectExternalLogs(context));

    return files;
  }
  
  /** Called from collectLogs(). Copies additional logs from paths provided by extraSources. */
  private static List<File> collectExternalLogs(Context context) {
    List<File> files = new ArrayList<File>(0);
    for (LogSource source : extraSources) {
      // The prefix keeps copies from different sources with the same file name apart in the cache
      // dir.
      String prefix = source.prefix != null ? source.prefix + "_" : "";
      // copy additional logs to cache dir
      for (String path : source.paths) {
        File file = new File(path);
        if (!file.exists() || !file.isFile() || !file.canRead()) {
          Log2.debug("LogStorage", "Skip while gathering external logs: " + file);
          continue;
        }
        // An existing copy with the same name is overwritten.
        File copy = new File(context.getCacheDir(), prefix + file.getName());
        try {
          FileUtils2.copyFile(file, copy);
          files.add(copy);
        } catch (IOException e) {
          Log2.error("LogStorage", "Failed to copy " + file + ": " + e.getMessage());
        }
      }
    }
    return files;
  }

  
  private static FileFilter logFileFilter() {
    return new LogFileFilter();
  }
  

  /**
   * Writes the given message to the first crash log file that does not exist yet,
   * or else to the one that has been changed the longest time ago.
   * 
   * @param context
   * @param message
   */
  public static void writeCrashLog(Context context, String message) {
    // The file is overwritten, not appended, so each crash log holds one message.
    File file = crashLogFile(context);
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      out.write(message.getBytes());
    } catch (IOException e) {
      Log2.error("LogStorage", "IOException when writing crashlog: " + e.getMessage());
      e.printStackTrace();
    } finally {
      FileUtils2.closeQuietly(out);
    }
  }
  
  /**
   * Returns the first of revisions 0 to 2 that does not exist, otherwise the least recently
   * modified; for example with times 30, 10 and 20 revision 1 is chosen.
   */
  private static File crashLogFile(Context context) {
    // Oldest is used
    long ct = System.currentTimeMillis();
    int oldestRev = 0;
    
    // Check all revs 
    for (int rev = 0; rev < 3; rev++) {
      File f = logFileFor(Log2.getLogDirectory(context), rev);
      if (!f.exists())  // Use if not exists 
        return f;
      else {            // Oldest in all revs
        // Starting at the current time means a file dated in the future is never picked, and
        // revision 0 is the fallback.
        if (ct > f.lastModified()) {
          ct = f.lastModified();
          oldestRev = rev;
        }
      }
    }
    return logFileFor(Log2.getLogDirectory(context), oldestRev);
  }
  
  /** Single log file for rev */
  static File logFileFor(File folder, int rev) {
    return new File(folder, "dumplog" + rev + ".trace");
  }
}
