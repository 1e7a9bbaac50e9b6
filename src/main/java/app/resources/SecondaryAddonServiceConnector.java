package app.resources;

import android.os.IBinder;
import android.os.IInterface;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;

/**
 * Connects the version 2 add-on service (IAddonService2).
 */
public class SecondaryAddonServiceConnector extends AddonServiceConnector
{
  private static final String DESCRIPTOR = "com.ixnevan.incomingrcsharedlib.communication.IAddonService2";

  public SecondaryAddonServiceConnector(String packageName)
  {
    super(packageName, 2);
  }

  @Override
  protected IInterface asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface local = binder.queryLocalInterface(DESCRIPTOR);
    if (local instanceof IAddonService2)
      return local;
    return new AddonService2Proxy(binder);
  }
}
