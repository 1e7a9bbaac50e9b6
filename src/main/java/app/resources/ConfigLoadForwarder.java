/*
 * Passes the configuration fetch result, and the directory the file was fetched into, on to
 * DeviceAssignmentByConfig.onConfigLoaded.
 */
package app.resources;

class ConfigLoadForwarder implements ConfigCallback {
  final DeviceAssignmentByConfig owner;

  ConfigLoadForwarder(DeviceAssignmentByConfig owner) {
    this.owner = owner;
  }

  @Override
  public void onConfigReady(ConfigLoadResult result, String configPath) {
    owner.onConfigLoaded(result, configPath);
  }
}
