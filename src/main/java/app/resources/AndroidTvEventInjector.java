package app.resources;

import android.view.KeyEvent;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Wraps an add-on injector on Android TV devices, which are driven by a D-pad remote: the keys the
 * supporter uses to confirm and go back are turned into the remote's keys, everything else is
 * passed on unchanged.
 */
public class AndroidTvEventInjector extends AbstractEventHandler
{
  private final AbstractEventHandler delegate;

  public AndroidTvEventInjector(AbstractEventHandler delegate)
  {
    this.delegate = delegate;
  }

  @Override
  public void injectPointer(int pointerId, PointerAction action, int x, int y)
  {
    delegate.injectPointer(pointerId, action, x, y);
  }

  @Override
  public void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime)
  {
    delegate.injectPointerWithTime(pointerId, action, x, y, eventTime);
  }

  @Override
  public void injectPointerPosition(int pointerId, int x, int y)
  {
    delegate.injectPointerPosition(pointerId, x, y);
  }

  @Override
  public void injectScroll(int x, int y)
  {
    delegate.injectScroll(x, y);
  }

  @Override
  public void injectWheel(int x, int y, int distance)
  {
    delegate.injectWheel(x, y, distance);
  }

  @Override
  public void injectKey(int keyCode, KeyAction action)
  {
    delegate.injectKey(toRemoteKey(keyCode), action);
  }

  /**
   * Keys are sent as Android key codes, so that the TV mapping applies to them.
   */
  @Override
  public void injectVirtualKey(VirtualKeyCode key, VirtualKeyCode sidedKey, KeyAction action)
  {
    int keyCode = ModifierKeyState.getModifierScanCode(key.getCode(), sidedKey.getCode());
    injectKey(keyCode != 0 ? keyCode : key.getAndroidKeyCode(), action);
  }

  @Override
  public void injectText(String text)
  {
    delegate.injectText(text);
  }

  @Override
  public boolean isActive()
  {
    return delegate.isActive();
  }

  @Override
  public void release()
  {
    delegate.release();
  }

  /**
   * Enter confirms with the D-pad centre, Escape goes back.
   */
  static int toRemoteKey(int keyCode)
  {
    switch (keyCode)
    {
      case KeyEvent.KEYCODE_ENTER:
      case KeyEvent.KEYCODE_NUMPAD_ENTER:
        return KeyEvent.KEYCODE_DPAD_CENTER;
      case KeyEvent.KEYCODE_ESCAPE:
        return KeyEvent.KEYCODE_BACK;
      default:
        return keyCode;
    }
  }
}
