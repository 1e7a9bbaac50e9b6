package app.resources;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Puts the supporter's input on the device. Coordinates are screen pixels.
 */
public interface EventInjector
{
  /**
   * A pointer (finger or mouse button) goes down, moves, goes up or is cancelled.
   */
  void injectPointer(int pointerId, PointerAction action, int x, int y);

  /**
   * As {@link #injectPointer}, at the given event time (SystemClock.uptimeMillis base).
   */
  void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime);

  /**
   * A pointer that is down moves to x, y.
   */
  void injectPointerPosition(int pointerId, int x, int y);

  /**
   * The supporter's pointer is over x, y without touching (mouse move, scroll position or marker).
   * Injectors that show an overlay move it there.
   */
  void injectScroll(int x, int y);

  /**
   * A scroll wheel turns by distance notches at x, y (positive: away from the user).
   */
  default void injectWheel(int x, int y, int distance)
  {
  }

  /**
   * A key with an android.view.KeyEvent key code goes down or up.
   */
  default void injectKey(int keyCode, KeyAction action)
  {
  }

  /**
   * A key of the supporter's keyboard goes down or up. For Shift, Ctrl and Alt, sidedKey tells the
   * left or right key (VK_LSHIFT, VK_RCONTROL, ...); otherwise it is VK_UNKNOWN.
   */
  default void injectVirtualKey(VirtualKeyCode key, VirtualKeyCode sidedKey, KeyAction action)
  {
    int keyCode = ModifierKeyState.getModifierScanCode(key.getCode(), sidedKey.getCode());
    injectKey(keyCode != 0 ? keyCode : key.getAndroidKeyCode(), action);
  }

  /**
   * Text typed by the supporter.
   */
  default void injectText(String text)
  {
  }

  boolean isActive();

  /**
   * Ends injection and releases what the injector holds.
   */
  void release();
}
