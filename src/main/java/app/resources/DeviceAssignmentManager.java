/*
 * Holds one lazily created DeviceAssignmentByConfig. reset drops it after each finished run, so
 * the next getInstance returns an object with fresh state.
 */
package app.resources;

public class DeviceAssignmentManager {
  private static DeviceAssignmentByConfig instance = null;

  public static synchronized DeviceAssignmentByConfig getInstance() {
    if (instance == null) {
      instance = new DeviceAssignmentByConfig();
    }
    return instance;
  }

  static synchronized void reset() {
    instance = null;
  }
}
