package app.resources;

/**
 * Base of the remote control methods. Holds the input injector of a started method and the
 * defaults: the method can control, needs no permission step, is version 8 and initializes at
 * once. isSupported is the teardown; subclasses stop their grab method and then call it.
 */
public abstract class RcMethodAbstract implements ServerModule
{
  private volatile EventInjector connection;

  protected RcMethodAbstract()
  {
  }

  /**
   * Sets the injector that the started method's input goes to.
   */
  protected void setConnection(EventInjector injector)
  {
    connection = injector;
  }

  @Override
  public EventInjector getStatus()
  {
    return connection;
  }

  /**
   * Tears the method down: the injector is detached and ended.
   *
   * @return always true
   */
  @Override
  public boolean isSupported()
  {
    EventInjector old = connection;
    connection = null;
    if (old != null)
    {
      old.release();
    }
    return true;
  }

  @Override
  public boolean canControl()
  {
    return true;
  }

  /**
   * True if the method needs the user's permission (through setPermissionCallback) before it can
   * start.
   */
  @Override
  public boolean isActive()
  {
    return false;
  }

  @Override
  public int getVersion()
  {
    return 8;
  }

  @Override
  public boolean initialize()
  {
    return true;
  }

  @Override
  public void stop()
  {
  }

  /**
   * A method without a permission step answers at once.
   */
  @Override
  public void setPermissionCallback(PermissionCallback callback)
  {
    if (callback != null)
    {
      callback.onPermissionResult(true);
    }
  }
}
