package app.resources;

import android.os.RemoteException;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.IAddonService;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Injects input through a version 1 add-on service.
 */
public class EventInjectorV1 extends AbstractEventHandler
{
  private static final String TAG = "EventInjectorV1";

  private volatile IAddonService service;

  public EventInjectorV1(IAddonService service)
  {
    this.service = service;
  }

  @Override
  public void injectPointer(int pointerId, PointerAction action, int x, int y)
  {
    IAddonService s = service;
    if (s == null)
      return;
    try
    {
      s.sendPointerEvent(pointerId, action, x, y);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendPointerEvent failed due to a RemoteException");
    }
  }

  @Override
  public void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime)
  {
    IAddonService s = service;
    if (s == null)
      return;
    try
    {
      s.sendPointerEventTimed(pointerId, action, x, y, eventTime);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendPointerEventTimed failed due to a RemoteException");
    }
  }

  @Override
  public void injectPointerPosition(int pointerId, int x, int y)
  {
    injectPointer(pointerId, PointerAction.Move, x, y);
  }

  @Override
  public void injectWheel(int x, int y, int distance)
  {
    IAddonService s = service;
    if (s == null)
      return;
    try
    {
      s.sendScroll(x, y, distance);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendScroll failed due to a RemoteException");
    }
  }

  @Override
  public void injectKey(int keyCode, KeyAction action)
  {
    IAddonService s = service;
    if (s == null)
      return;
    try
    {
      s.sendKeyEvent(keyCode, action);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendKeyEvent failed due to a RemoteException");
    }
  }

  @Override
  public void injectVirtualKey(VirtualKeyCode key, VirtualKeyCode sidedKey, KeyAction action)
  {
    IAddonService s = service;
    if (s == null)
      return;
    try
    {
      // The add-on knows the sided modifier keys itself.
      s.sendVirtualKey(sidedKey != VirtualKeyCode.VK_UNKNOWN ? sidedKey : key, action);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendVirtualKey failed due to a RemoteException");
    }
  }

  @Override
  public boolean isActive()
  {
    return service != null;
  }

  @Override
  public void release()
  {
    service = null;
  }
}
