package app.resources;

import android.content.Context;

/**
 * Event injector that also shows a hotspot overlay.
 */
public class OverlayRcMethodAdapter extends DefaultEventInjector
{
  private final HotspotOverlay overlay;

  public OverlayRcMethodAdapter(Context context, AbstractEventQueue eventQueue)
  {
    super(eventQueue);
    overlay = new HotspotOverlay(context);
  }

  @Override
  public void release()
  {
    super.release();
    // Hides the overlay once the base class has processed the event.
    overlay.hide();
  }

  @Override
  public void injectScroll(int x, int y)
  {
    // Only moves the overlay. No scroll is forwarded to the base class.
    overlay.updatePosition(x, y);
  }
}
