package app.resources;

import android.os.RemoteException;
import android.view.KeyEvent;

import com.ixnevan.incomingrcsharedlib.communication.IAddonService2;
import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Injects input through a version 2 add-on service.
 */
public class EventInjectorV2 extends AbstractEventHandler
{
  private static final String TAG = "EventInjectorV2";

  private final ModifierKeyState modifierKeyState = new ModifierKeyState();
  private volatile IAddonService2 service;

  public EventInjectorV2(IAddonService2 service)
  {
    this.service = service;
  }

  @Override
  public void injectPointer(int pointerId, PointerAction action, int x, int y)
  {
    IAddonService2 s = service;
    if (s == null)
      return;
    try
    {
      s.sendPointerEvent2(pointerId, action, x, y);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendPointerEvent2 failed due to a RemoteException");
    }
  }

  @Override
  public void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime)
  {
    IAddonService2 s = service;
    if (s == null)
      return;
    try
    {
      s.sendPointerEventTimed2(pointerId, action, x, y, eventTime);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendPointerEventTimed2 failed due to a RemoteException");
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
    IAddonService2 s = service;
    if (s == null)
      return;
    try
    {
      s.sendScrollEvent(x, y, distance);
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendScrollEvent failed due to a RemoteException");
    }
  }

  /**
   * Keys go with the meta state of the held modifier keys as flags.
   */
  @Override
  public void injectKey(int keyCode, KeyAction action)
  {
    IAddonService2 s = service;
    if (s == null)
      return;
    if (KeyEvent.isModifierKey(keyCode))
    {
      modifierKeyState.setKeyState(VirtualKeyCode.fromSidedModifier(keyCode).getCode(), action, keyCode);
    }
    try
    {
      s.sendKeyEventWithFlags(keyCode, action, modifierKeyState.getModifierFlags());
    }
    catch (RemoteException e)
    {
      Log2.error(TAG, "sendKeyEventWithFlags failed due to a RemoteException");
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
    modifierKeyState.reset();
  }
}
