package app.resources;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds the service of an installed add-on app and hands out its AIDL interface. The service is
 * found by the add-on's package and the action named after the interface of the wanted version.
 */
public abstract class AddonServiceConnector
{
  private static final String TAG = "AddonServiceConnector";
  private static final String ACTION_V1 = "com.ixnevan.incomingrcsharedlib.communication.IAddonService";
  private static final String ACTION_V2 = "com.ixnevan.incomingrcsharedlib.communication.IAddonService2";
  /**
   * How long connect waits for the service to come up.
   */
  private static final long CONNECT_TIMEOUT_SECONDS = 10;

  private final String packageName;
  private final int version;
  private final Connection connection = new Connection();

  private volatile DisconnectListener disconnectListener;
  private volatile IInterface service;
  private volatile CountDownLatch connectedLatch;
  private boolean bound = false;

  protected AddonServiceConnector(String packageName, int version)
  {
    this.packageName = packageName;
    this.version = version;
  }

  /**
   * True if the add-on declares a service of the given interface version (1 or 2).
   */
  public static boolean isServiceAvailable(AddonInfo addonInfo, int version)
  {
    Context context = ContextUtils.getContext();
    if (addonInfo == null || context == null)
      return false;
    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(createIntent(addonInfo.getPackageName(), version), 0);
    return services != null && !services.isEmpty();
  }

  private static Intent createIntent(String packageName, int version)
  {
    Intent intent = new Intent(version >= 2 ? ACTION_V2 : ACTION_V1);
    intent.setPackage(packageName);
    return intent;
  }

  public void setDisconnectListener(DisconnectListener listener)
  {
    disconnectListener = listener;
  }

  /**
   * Binds the service and waits until it is connected. Returns its interface, or null if it could
   * not be bound in time. Must not run on the main thread, which delivers the connection.
   */
  public synchronized IInterface connect(Context context)
  {
    if (service != null)
      return service;
    if (Looper.myLooper() == Looper.getMainLooper())
    {
      Log2.error(TAG, "connect must not be called on the main thread");
      return null;
    }
    CountDownLatch latch = new CountDownLatch(1);
    connectedLatch = latch;
    bound = context.bindService(createIntent(packageName, version), connection, Context.BIND_AUTO_CREATE);
    if (!bound)
    {
      Log2.error(TAG, "Cannot bind service of " + packageName);
      return null;
    }
    try
    {
      if (!latch.await(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS))
      {
        Log2.error(TAG, "Service of " + packageName + " did not connect in time");
      }
    }
    catch (InterruptedException e)
    {
      Log2.error(TAG, "Interrupted while waiting for " + packageName);
      Thread.currentThread().interrupt();
    }
    return service;
  }

  public synchronized void unbind(Context context)
  {
    service = null;
    if (bound)
    {
      bound = false;
      try
      {
        context.unbindService(connection);
      }
      catch (IllegalArgumentException e)
      {
        Log2.warning(TAG, "Service of " + packageName + " was not bound");
      }
    }
  }

  /**
   * Turns the binder of the connected service into its interface.
   */
  protected abstract IInterface asInterface(IBinder binder);

  private final class Connection implements ServiceConnection
  {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder)
    {
      Log2.info(TAG, "Connected to " + name);
      service = asInterface(binder);
      CountDownLatch latch = connectedLatch;
      if (latch != null)
        latch.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {
      Log2.warning(TAG, "Disconnected from " + name);
      service = null;
      DisconnectListener listener = disconnectListener;
      if (listener != null)
        listener.onDisconnected();
    }
  }
}
