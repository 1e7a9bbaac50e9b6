package app.resources;

import android.hardware.display.DisplayManager;

/**
 * Integrated display with public flags only and control enabled.
 */
class MotorolaVirtualDisplayGrab extends IntegratedVirtualDisplayGrab
{
  MotorolaVirtualDisplayGrab()
  {
    super(true);
  }

  @Override
  protected int getVirtualDisplayFlags()
  {
    return DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
  }
}
