package app.resources;

public interface ServerModule
{
  /**
   * Get name of the method.
   *
   * @return the name.
   */
  String getName();

  /**
   * Get description of the method.
   *
   * @return the description.
   */
  String getDescription();

  /**
   * Get implementation version of the method.
   *
   * @return the version.
   */
  int getVersion();

  /**
   * Is the access method supported by the current device?
   *
   * @return true if supported, false otherwise.
   */
  boolean isSupported();

  /**
   * ModuleFactory adds the control feature only when this returns true.
   */
  boolean canControl();

  void stop();

  boolean isActive();

  boolean requestStart(ModuleAction action);

  long getFeatureFlags();

  GrabMethod getGrabMethod();

  void setPermissionCallback(PermissionCallback callback);

  EventInjector getStatus();

  /**
   * findActiveModule takes the first ready module.
   */
  boolean isReady();

  /**
   * Returns false on failure. ModuleFactory only logs that and keeps the module.
   */
  boolean initialize();
}
