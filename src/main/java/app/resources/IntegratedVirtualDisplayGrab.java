package app.resources;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.view.Surface;

/**
 * Virtual-display grab created through DisplayManager. Subclasses provide the display flags.
 */
@TargetApi(19)
public abstract class IntegratedVirtualDisplayGrab extends GrabMethodVirtualDisplay
{
  private VirtualDisplay virtualDisplay;

  public IntegratedVirtualDisplayGrab(boolean a_controlEnabled)
  {
    super(a_controlEnabled);
  }

  @Override
  protected void onStart()
  {
  }

  @Override
  protected void onStop()
  {
  }

  /**
   * Replaces any earlier reference without releasing it, so releaseDisplay should come first.
   */
  @Override
  protected void createVirtualDisplay2(int width, int height, int density, Surface surface)
  {
    Log2.info("GrabMethodIntegratedVirtualDisplay", "Creating display (width=" + width + ", height=" + height + ", dpi=" + density + ")");
    DisplayManager manager = (DisplayManager) ContextUtils.getSystemService2(Context.DISPLAY_SERVICE);
    virtualDisplay = manager.createVirtualDisplay("com.ixnevan.quicksupport.virtual_display_integrated", width, height, density, surface, getVirtualDisplayFlags());
  }

  @Override
  protected void releaseDisplay()
  {
    // Safe to call more than once, because the field is nulled after release.
    if (virtualDisplay != null)
    {
      Log2.info("GrabMethodIntegratedVirtualDisplay", "Releasing display.");
      virtualDisplay.release();
      virtualDisplay = null;
    }
  }

  protected abstract int getVirtualDisplayFlags();
}
