package app.resources;

import android.hardware.display.DisplayManager;

/**
 * Integrated display with secure and public flags.
 */
class VirtualPermissionGrab extends IntegratedVirtualDisplayGrab
{
  VirtualPermissionGrab(boolean a_controlEnabled)
  {
    super(a_controlEnabled);
  }

  @Override
  protected int getVirtualDisplayFlags()
  {
    return DisplayManager.VIRTUAL_DISPLAY_FLAG_SECURE | DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC;
  }
}
