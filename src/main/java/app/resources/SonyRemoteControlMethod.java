/*
 * Drives remote control through the platform RemoteControl service on devices whose manufacturer
 * name contains "sony". setPermissionCallback opens the service connection. The outcome arrives
 * later in onConnectionStatus, which reports it to the stored listener once. requestStart then
 * builds pointer injection and a SonyScreenCapture on that connection. SonyScreenCapture reads the
 * remoteControl field directly, so the capture must be stopped before that field is released or
 * replaced.
 */
package app.resources;

import android.os.Build;
import android.os.RemoteControl;
import android.os.RemoteControl.DisconnectedException;
import android.os.RemoteControl.IncrementalUpdatesUnavailableException;
import android.os.RemoteControl.RemoteControlCallbacks;
import android.os.RemoteControl.RemoteControlException;
import android.os.RemoteControl.RemoteServiceException;

import java.util.Locale;

public class SonyRemoteControlMethod extends RcMethodAbstract implements RemoteControlCallbacks
{

  /**
   * Listener waiting for the connection outcome; notifyResult clears it before calling it, so it
   * fires at most once.
   */
  private PermissionCallback startCallback = null;

  private SonyScreenCapture capture;
  /**
   * Package-private because SonyScreenCapture reads it on every start, stop and frame; null until
   * setPermissionCallback obtains a connection and again after teardown.
   */
  RemoteControl remoteControl = null;

  @Override
  public final String getName()
  {
    return "RcMethodSony";
  }

  @Override
  public String getDescription()
  {
    return null;
  }

  @Override
  public final long getFeatureFlags()
  {
    return 63L;
  }


  @Override
  public boolean requestStart(ModuleAction remoteException)
  {
    // Needs setPermissionCallback to have obtained a connection first; otherwise no input
    // connection or capture is created.
    if (remoteControl == null)
    {
      Log2.error(LOG_TAG, "Failed to start method, no remote control");
      return false;
    }

    setConnection(new KnoxPointerInjector(new SonyEventQueue(remoteControl)));

    // The result comes from the capture's start, which needs a framebuffer from remoteControl.
    capture = new SonyScreenCapture(this, canControl());
    return capture.start(null);
  }

 
  @Override
  public boolean isSupported()
  {
    // The capture is stopped while remoteControl is still set, so its framebuffer release reaches
    // the live connection; the connection is released only afterwards, and both fields are null
    // when this returns.
    SonyScreenCapture capture = this.capture;
    this.capture = null;
    if (capture != null)
    {
      capture.stop();
    }

    RemoteControl rc = remoteControl;
    remoteControl = null;
    if (rc != null)
    {
      rc.release();
    }

    return super.isSupported();
  }

  @Override
  public boolean isReady()
  {
    // Locale.US keeps the lowercase conversion independent of the device language.
    return Build.MANUFACTURER.toLowerCase(Locale.US).contains("sony") && RemoteControl.isRemoteControlAvailable(ContextUtils.getContext());
  }

  @Override
  public boolean isActive()
  {
    return true;
  }

  private void notifyResult(boolean success)
  {
    PermissionCallback callback = startCallback;
    startCallback = null;
    if (callback != null)
    {
      callback.onPermissionResult(success);
    }
  }

  @Override
  public void setPermissionCallback(PermissionCallback listener)
  {
    try
    {
      startCallback = listener;
      // Returning normally only means a connection object exists; startCallback stays set until
      // onConnectionStatus reports the permission outcome.
      remoteControl = RemoteControl.getRemoteControl(ContextUtils.getContext(), this);
    }
    catch (RemoteControlException exception)
    {
      Log2.error(LOG_TAG, "Failed to activate method: " + exception.getMessage());
      // Failures to connect are reported synchronously, before this method returns.
      listener.onPermissionResult(false);
      startCallback = null;
    }
    catch (SecurityException exception_1)
    {
      Log2.error(LOG_TAG, "Failed to activate method: " + exception_1.getMessage());
      listener.onPermissionResult(false);
      startCallback = null;
    }
  }

  /* RemoteControlCallbacks interface */

  @Override
  public void onAuthorizationChanged(boolean active, boolean anonymous)
  {
    Log2.info(LOG_TAG, "authorizationChanged(): grab=" + active + " input=" + anonymous);
    // Only a loss of authorization triggers reconnection; a granted change is just logged.
    if (!active)
    {
      try
      {
        // Obtained before any field changes, so if this throws, the old capture and connection
        // stay as they were.
        RemoteControl rc = RemoteControl.getRemoteControl(ContextUtils.getContext(), this);
        // The capture is released while remoteControl still holds the old connection, then that
        // connection is released and a started method is rebuilt on the new one.
        SonyScreenCapture oldCapture = capture;
        capture = null;
        if (oldCapture != null)
        {
          oldCapture.stop();
        }
        RemoteControl old = remoteControl;
        remoteControl = rc;
        if (old != null)
        {
          old.release();
        }
        // Restarts only when a capture was running; requestStart builds a fresh input connection
        // and capture on the new remote control, and its result is not checked.
        if (oldCapture != null)
        {
          requestStart(null);
        }
      }
      catch (DisconnectedException exception)
      {
        Log2.error(LOG_TAG, "authorizationChanged(): DisconnectedException");
      }
      catch (RemoteServiceException exception_1)
      {
        Log2.error(LOG_TAG, "authorizationChanged(): ServiceExitedException");
      }
      catch (IncrementalUpdatesUnavailableException exception_2)
      {
        Log2.error(LOG_TAG, "authorizationChanged(): IncrementalUpdatesUnavailableException");
      }
      catch (SecurityException exception_3)
      {
        Log2.error(LOG_TAG, "authorizationChanged(): SecurityException");
      }
      catch (RemoteControlException exception_4)
      {
        Log2.error(LOG_TAG, "authorizationChanged(): RemoteControlException");
      }
    }
  }

  @Override
  public void onConnectionStatus(int status)
  {
    switch (status)
    {
      case 0:
        Log2.info(LOG_TAG, "connectionStatus: RC_SUCCESS");
        // Returns here, so status 0 is the only success; every other code, including unknown ones,
        // falls through to a failure report.
        notifyResult(true);
        return;

      case 1:
        Log2.error(LOG_TAG, "connectionStatus: RC_PERMISSION_DENIED");
        break;

      case 2:
        Log2.error(LOG_TAG, "connectionStatus: RC_DEVICE_ADMIN_NOT_ENABLED");
        break;

      case 3:
        Log2.error(LOG_TAG, "connectionStatus: RC_SERVICE_UNAVAILABLE");
        break;

      case 4:
        Log2.error(LOG_TAG, "connectionStatus: RC_DISCONNECTED");
        break;

      case 5:
        Log2.error(LOG_TAG, "connectionStatus: RC_INCREMENTAL_UPDATES_UNAVAILABLE");
        break;

      case 6:
        Log2.error(LOG_TAG, "connectionStatus: RC_SERVICE_ITSELF_LACKING_PERMISSIONS");
        break;

      case 7:
        Log2.error(LOG_TAG, "connectionStatus: RC_SERVICE_LACKING_OTHER_OS_FACILITIES");
        break;

      default:
        Log2.error(LOG_TAG, "Unexpected connection status " + status);
        break;
    }

    notifyResult(false);
  }

  @Override
  public void onDeviceInfoChanged()
  {
    Log2.info(LOG_TAG, "deviceInfoChanged()");
  }

  protected static final String LOG_TAG = "RcMethodSony";

  @Override
  public GrabMethod getGrabMethod()
  {
    // Null before requestStart runs and after isSupported tears the capture down.
    return capture;
  }
}
