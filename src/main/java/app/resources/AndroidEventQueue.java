package app.resources;

import android.app.Instrumentation;
import android.content.Context;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Event queue that injects through the platform's Instrumentation. Injecting into other apps needs
 * the INJECT_EVENTS permission, which only system or platform-signed builds hold; without it each
 * event fails with a SecurityException, which is logged.
 *
 * @see AbstractEventQueue
 */
public class AndroidEventQueue extends AbstractEventQueue
{
  private static final String TAG = "EventQueueAndroid";

  private final Instrumentation instrumentation = new Instrumentation();

  public AndroidEventQueue(Context context)
  {
    super();
  }

  @Override
  public void processEvent(InputEvent ev)
  {
    if (ev == null)
    {
      return;
    }
    try
    {
      if (ev instanceof KeyEvent)
      {
        instrumentation.sendKeySync((KeyEvent) ev);
      }
      else if (ev instanceof MotionEvent)
      {
        instrumentation.sendPointerSync((MotionEvent) ev);
      }
      else
      {
        Log2.error(TAG, "cannot process unknown event");
      }
    }
    catch (SecurityException e)
    {
      Log2.error(TAG, "injection not permitted: " + e.getMessage());
    }
    catch (RuntimeException e)
    {
      Log2.error(TAG, "injection failed: " + e);
    }
  }
}
