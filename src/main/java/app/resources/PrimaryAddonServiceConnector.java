package app.resources;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Connects the version 1 add-on service (IAddonService).
 */
public class PrimaryAddonServiceConnector extends AddonServiceConnector
{
  public PrimaryAddonServiceConnector(String packageName)
  {
    super(packageName, 1);
  }

  @Override
  protected IInterface asInterface(IBinder binder)
  {
    return AddonServiceStub.asInterface(binder);
  }
}
