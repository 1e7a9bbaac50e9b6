package app.resources;

import android.util.SparseBooleanArray;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;

/**
 * Tracks which sided modifier keys are held and turns them into combined modifier flags.
 */
public class ModifierKeyState
{
  private static final int shiftKeyCode = VirtualKeyCode.VK_SHIFT.getCode();
  private static final int leftShiftCode = VirtualKeyCode.VK_LSHIFT.getCode();
  private static final int rightShiftCode = VirtualKeyCode.VK_RSHIFT.getCode();

  private static final int controlKeyCode = VirtualKeyCode.VK_CONTROL.getCode();
  private static final int leftControlCode = VirtualKeyCode.VK_LCONTROL.getCode();
  private static final int rightControlCode = VirtualKeyCode.VK_RCONTROL.getCode();

  private static final int altKeyCode = VirtualKeyCode.VK_ALT.getCode();
  private static final int leftAltCode = VirtualKeyCode.VK_LALT.getCode();
  private static final int rightAltCode = VirtualKeyCode.VK_RALT.getCode();

  private final SparseBooleanArray pressedKeys;

  public ModifierKeyState()
  {
    // Initial capacity 6 fits the six sided modifier keys.
    pressedKeys = new SparseBooleanArray(6);
    reset();
  }

  public void setKeyState(int keyCode, KeyAction action, int scanCode)
  {
    boolean pressed = (action == KeyAction.Down);
    // The state is stored under keyCode, and any action other than Down counts as released.
    pressedKeys.put(keyCode, pressed);
  }

  /**
   * Example: left Shift plus right Ctrl gives 0x0001|0x0040|0x1000|0x4000 = 0x5041. Both sides of
   * a key may add their bits together.
   */
  public int getModifierFlags()
  {
    int result = 0;
    // Shift sets 0x0001 plus the left (0x0040) or right (0x0080) bit
    if (pressedKeys.get(leftShiftCode))
      result = 0x0001 | 0x0040;
    if (pressedKeys.get(rightShiftCode))
      result |= 0x0001 | 0x0080;
    // Ctrl sets 0x1000 plus the left (0x2000) or right (0x4000) bit
    if (pressedKeys.get(leftControlCode))
      result |= 0x1000 | 0x2000;
    if (pressedKeys.get(rightControlCode))
      result |= 0x1000 | 0x4000;
    // Alt sets 0x0002 plus the left (0x0010) or right (0x0020) bit
    if (pressedKeys.get(leftAltCode))
      result |= 0x0002 | 0x0010;
    if (pressedKeys.get(rightAltCode))
      result |= 0x0002 | 0x0020;
    return result;
  }

  /**
   * Marks all six sided modifier codes as released.
   */
  public void reset()
  {
    pressedKeys.put(leftShiftCode, false);
    pressedKeys.put(rightShiftCode, false);
    pressedKeys.put(leftControlCode, false);
    pressedKeys.put(rightControlCode, false);
    pressedKeys.put(leftAltCode, false);
    pressedKeys.put(rightAltCode, false);
  }

  /**
   * Returns the key code for the sided modifier keys shift, ctrl and alt.
   *
   * @param modifierKeyCode   {@link VirtualKeyCode#VK_SHIFT}, {@link VirtualKeyCode#VK_CONTROL} or {@link VirtualKeyCode#VK_ALT}
   * @param sidedModifierCode Either one of
   *                          <ul>
   *                          <li>{@link VirtualKeyCode#VK_LSHIFT}, {@link VirtualKeyCode#VK_RSHIFT}</li>
   *                          <li>{@link VirtualKeyCode#VK_LCONTROL}, {@link VirtualKeyCode#VK_RCONTROL}</li>
   *                          <li>{@link VirtualKeyCode#VK_LALT}, {@link VirtualKeyCode#VK_RALT}</li>
   *                          </ul>
   * @return 59, 60, 113, 114, 57, 58 or 0 if any other key code combination is used.
   */
  public static int getModifierScanCode(int modifierKeyCode, int sidedModifierCode)
  {
    // The generic key code must match the family of the sided code. Example: VK_SHIFT with
    // VK_LCONTROL returns 0.
    if (modifierKeyCode == shiftKeyCode)
    {
      if (sidedModifierCode == leftShiftCode)
        return 59 ;
      else if (sidedModifierCode == rightShiftCode)
        return 60;
    }
    else if (modifierKeyCode == controlKeyCode)
    {
      if (sidedModifierCode == leftControlCode)
        return 113;
      else if (sidedModifierCode == rightControlCode)
        return 114;
    }
    else if (modifierKeyCode == altKeyCode)
    {
      if (sidedModifierCode == leftAltCode)
        return 57;
      else if (sidedModifierCode == rightAltCode)
        return 58 ;
    }
    return 0;
  }
}
