/*
 * Shared base for grab methods that can draw a virtual button bar into the bottom rows of the
 * grabbed frame and map click coordinates to the screen area or to a bar button. The constructor
 * fixes whether the bar is used and its unscaled height, which is 0 when it is not. startGrab or
 * startGrabWithOffset must run before getClickTarget can resolve button clicks, because they
 * create the bar.
 */
package app.resources;

public abstract class GrabMethodBase extends AbstractGrabMethod
{
  private VirtualButtonBar virtualButtonBar = null;
  protected final boolean virtualButtonsEnabled;
  protected final int defaultBarHeight;
  protected int currentBarHeight;

  protected GrabMethodBase(boolean useVirtualButtons)
  {
    virtualButtonsEnabled = useVirtualButtons && VirtualButtonBarFactory.isAvailable();
    defaultBarHeight = virtualButtonsEnabled ? VirtualButtonBar.getBarHeight() : 0;
    currentBarHeight = defaultBarHeight;
  }

  protected final void startGrab(int comprLevel, Frame frame)
  {
    startGrabWithOffset(comprLevel, frame, null);
  }

  protected final void startGrabWithOffset(int comprLevel, Frame frame, ScaleRatio scale)
  {
    virtualButtonBar = VirtualButtonBarFactory.create(comprLevel);
    if (scale == null || scale.numerator == scale.denominator)
    {
      currentBarHeight = defaultBarHeight;
      // Offset is the first byte of the last defaultBarHeight rows, e.g. height 1000 and bar 48
      // gives stride * 952.
      int offset = frame.getStride() * (frame.getHeight() - defaultBarHeight);
      virtualButtonBar.drawToBuffer(frame, offset);
    }
    else
    {
      // Reached only for a real scale, since equal numerator and denominator are handled above.
      currentBarHeight = scale.scale(defaultBarHeight);
      int offset = frame.getStride() * (frame.getHeight() - currentBarHeight);
      virtualButtonBar.drawScaledToBuffer(frame, offset, frame.getWidth(), currentBarHeight);
    }
  }

  protected final ClickTarget getClickTarget(int x, int y, int width, int height)
  {
    ClickTarget result = ClickTarget.Unknown;
    if (width > 0 && height > 0 && x >= 0 && y >= 0)
    {
      // Uses defaultBarHeight, not currentBarHeight; with buttons disabled that height is 0, so
      // any in-bounds point is Screen.
      if (x < width && y < height - defaultBarHeight) // x,y in full screen area
      {
        result = ClickTarget.Screen;
      }
      else if (virtualButtonsEnabled) // try to get clicked button.
      {
        // Button lookup takes y relative to the bar top, e.g. height 1000, bar 48, y 970 gives 18.
        if (virtualButtonBar != null)
          result = virtualButtonBar.getActionAt(x, y - (height - defaultBarHeight));
        else
          Log2.error("GrabMethodBase", "Cannot retrieve click destination. VirtualButtonBar is null.");
      }
    }
    return result;
  }
}
