package app.resources;

/*
 * A delegate for a ServerModule. Required to allow the
 * late binding of child classes.
 */
class DelegatingRcMethod implements ServerModule
{
  /**
   * Must never be null, because every method dereferences it without a check.
   */
  private ServerModule delegate;

  protected DelegatingRcMethod(ServerModule a_delegate)
  {
    delegate = a_delegate;
  }

  /**
   * Takes effect for the next forwarded call. Calls already running keep the old delegate.
   */
  protected final void setDelegate(ServerModule a_delegate)
  {
    delegate = a_delegate;
  }

  @Override
  public boolean initialize()
  {
    return delegate.initialize();
  }

  @Override
  public boolean requestStart(ModuleAction a_onStop)
  {
    return delegate.requestStart(a_onStop);
  }

  @Override
  public boolean isSupported()
  {
    return delegate.isSupported();
  }

  @Override
  public void stop()
  {
    delegate.stop();
  }

  @Override
  public boolean isReady()
  {
    return delegate.isReady();
  }

  @Override
  public GrabMethod getGrabMethod()
  {
    return delegate.getGrabMethod();
  }

  @Override
  public EventInjector getStatus()
  {
    return delegate.getStatus();
  }

  @Override
  public String getName()
  {
    return delegate.getName();
  }

  @Override
  public String getDescription()
  {
    return delegate.getDescription();
  }

  @Override
  public long getFeatureFlags()
  {
    return delegate.getFeatureFlags();
  }

  @Override
  public int getVersion()
  {
    return delegate.getVersion();
  }

  @Override
  public boolean isActive()
  {
    return delegate.isActive();
  }

  @Override
  public void setPermissionCallback(PermissionCallback a_callback)
  {
    delegate.setPermissionCallback(a_callback);
  }

  @Override
  public boolean canControl()
  {
    return delegate.canControl();
  }
}
