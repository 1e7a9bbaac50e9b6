/*
 * Holds log file paths plus a prefix, possibly null, for copies.
 */
package app.resources;

import java.util.List;

public class LogSource {
  public final List<String> paths;
  public final String prefix;

  public LogSource(List<String> paths, String prefix) {
    this.paths = paths;
    this.prefix = prefix;
  }
}
