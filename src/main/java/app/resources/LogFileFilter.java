/*
 * Accepts existing files whose name matches the LogStorage log file pattern.
 */
package app.resources;

import java.io.File;
import java.io.FileFilter;

final class LogFileFilter implements FileFilter {
  @Override
  public boolean accept(File file) {
    return 
      LogStorage.logFilePattern.matcher(file.getName()).matches() && 
      file.exists();
  }
}
