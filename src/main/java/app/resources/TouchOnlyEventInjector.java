package app.resources;

import com.ixnevan.incomingrcsharedlib.communication.PointerAction;

/**
 * Injector for methods that cannot inject input (screen sharing only, or an add-on without
 * injection): nothing reaches the device, but the supporter's pointer is shown as an overlay marker.
 */
public class TouchOnlyEventInjector extends AbstractEventHandler
{
  private final HotspotOverlay overlay;

  public TouchOnlyEventInjector(android.content.Context context)
  {
    overlay = new HotspotOverlay(context);
  }

  @Override
  public void injectPointer(int pointerId, PointerAction action, int x, int y)
  {
    overlay.updatePosition(x, y);
  }

  @Override
  public void injectPointerWithTime(int pointerId, PointerAction action, int x, int y, long eventTime)
  {
    overlay.updatePosition(x, y);
  }

  @Override
  public void injectPointerPosition(int pointerId, int x, int y)
  {
    overlay.updatePosition(x, y);
  }

  @Override
  public void injectScroll(int x, int y)
  {
    overlay.updatePosition(x, y);
  }

  @Override
  public void release()
  {
    overlay.hide();
  }
}
