package app.resources;

import android.os.SystemClock;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ixnevan.corelib.shared.VirtualKeyCode;
import com.ixnevan.incomingrcsharedlib.communication.KeyAction;
import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Turns the supporter's input into KeyEvents and MotionEvents and hands them to an event queue,
 * which injects them on its own thread. Tracks the pointers that are down (for multi-touch events)
 * and the held modifier keys (for the meta state of key events).
 */
public class DefaultEventInjector extends AbstractEventHandler
{
  private static final String TAG = "DefaultEventInjector";

  private final AbstractEventQueue queue;
  private final ModifierKeyState modifierKeyState = new ModifierKeyState();
  /**
   * Pointers that are down, by pointer id (events list them in id order).
   */
  private final SparseArray<MotionEvent.PointerCoords> activePointers = new SparseArray<MotionEvent.PointerCoords>();
  private long gestureDownTime = 0;
  private volatile boolean active = true;

  public DefaultEventInjector(AbstractEventQueue queue)
  {
    this.queue = queue;
  }

  @Override
  public void injectPointer(int pointerId, PointerAction action, int x, int y)
  {
    injectPointerWithTime(pointerId, action, x, y, SystemClock.uptimeMillis());
  }

  @Override
  public synchronized void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime)
  {
    if (action == null)
    {
      Log2.warning(TAG, "pointer event without action dropped");
      return;
    }
    switch (action)
    {
      case Down:
        if (activePointers.get(pointerId) != null)
        {
          // A second down of the same pointer is a move.
          movePointer(pointerId, x, y, eventTime);
          return;
        }
        if (activePointers.size() == 0)
        {
          gestureDownTime = eventTime;
        }
        activePointers.put(pointerId, coords(x, y));
        enqueueMotion(activePointers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, pointerId, eventTime);
        break;
      case Move:
        movePointer(pointerId, x, y, eventTime);
        break;
      case Up:
        MotionEvent.PointerCoords pointer = activePointers.get(pointerId);
        if (pointer == null)
        {
          Log2.debug(TAG, "up of pointer " + pointerId + " which is not down");
          return;
        }
        pointer.x = x;
        pointer.y = y;
        enqueueMotion(activePointers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, pointerId, eventTime);
        activePointers.remove(pointerId);
        break;
      case Cancel:
        if (activePointers.size() > 0)
        {
          enqueueMotion(MotionEvent.ACTION_CANCEL, pointerId, eventTime);
          activePointers.clear();
        }
        break;
    }
  }

  @Override
  public synchronized void injectPointerPosition(int pointerId, int x, int y)
  {
    movePointer(pointerId, x, y, SystemClock.uptimeMillis());
  }

  @Override
  public void injectWheel(int x, int y, int distance)
  {
    long now = SystemClock.uptimeMillis();
    MotionEvent.PointerProperties[] properties = { properties(0) };
    MotionEvent.PointerCoords coords = coords(x, y);
    coords.setAxisValue(MotionEvent.AXIS_VSCROLL, distance);
    MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, properties,
        new MotionEvent.PointerCoords[] { coords }, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0);
    queue.enqueue(event);
  }

  @Override
  public void injectKey(int keyCode, KeyAction action)
  {
    if (keyCode == KeyEvent.KEYCODE_UNKNOWN || (action != KeyAction.Down && action != KeyAction.Up))
    {
      Log2.debug(TAG, "key event dropped: " + keyCode + " " + action);
      return;
    }
    if (KeyEvent.isModifierKey(keyCode))
    {
      modifierKeyState.setKeyState(VirtualKeyCode.fromSidedModifier(keyCode).getCode(), action, keyCode);
    }
    long now = SystemClock.uptimeMillis();
    int keyAction = action == KeyAction.Down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
    queue.enqueue(new KeyEvent(now, now, keyAction, keyCode, 0, modifierKeyState.getModifierFlags(),
        KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_FROM_SYSTEM, InputDevice.SOURCE_KEYBOARD));
  }

  @Override
  public void injectText(String text)
  {
    if (text == null || text.isEmpty())
      return;
    KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
    if (events != null)
    {
      for (KeyEvent event : events)
      {
        queue.enqueue(event);
      }
    }
    else
    {
      // Characters the keyboard map cannot type go as one multiple-characters event.
      queue.enqueue(new KeyEvent(SystemClock.uptimeMillis(), text, KeyCharacterMap.VIRTUAL_KEYBOARD, 0));
    }
  }

  @Override
  public boolean isActive()
  {
    return active;
  }

  @Override
  public void release()
  {
    active = false;
    synchronized (this)
    {
      activePointers.clear();
    }
    modifierKeyState.reset();
    try
    {
      queue.stop();
    }
    catch (InterruptedException e)
    {
      Log2.warning(TAG, "interrupted while stopping the event queue");
      Thread.currentThread().interrupt();
    }
  }

  private void movePointer(int pointerId, int x, int y, long eventTime)
  {
    MotionEvent.PointerCoords pointer = activePointers.get(pointerId);
    if (pointer == null)
    {
      // Moves of a pointer that is not down are not injected.
      return;
    }
    pointer.x = x;
    pointer.y = y;
    enqueueMotion(MotionEvent.ACTION_MOVE, pointerId, eventTime);
  }

  /**
   * Builds a touch event over all pointers that are down; for pointer down/up the acting pointer's
   * index goes into the action.
   */
  private void enqueueMotion(int action, int actingPointerId, long eventTime)
  {
    int count = activePointers.size();
    MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
    MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
    int actingIndex = 0;
    for (int i = 0; i < count; i++)
    {
      int id = activePointers.keyAt(i);
      properties[i] = properties(id);
      coords[i] = new MotionEvent.PointerCoords(activePointers.valueAt(i));
      if (id == actingPointerId)
        actingIndex = i;
    }
    if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP)
    {
      action |= actingIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
    MotionEvent event = MotionEvent.obtain(gestureDownTime, eventTime, action, count, properties, coords,
        0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    queue.enqueue(event);
  }

  private static MotionEvent.PointerProperties properties(int id)
  {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    properties.id = id;
    properties.toolType = MotionEvent.TOOL_TYPE_FINGER;
    return properties;
  }

  private static MotionEvent.PointerCoords coords(int x, int y)
  {
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    coords.x = x;
    coords.y = y;
    coords.pressure = 1f;
    coords.size = 1f;
    return coords;
  }
}
