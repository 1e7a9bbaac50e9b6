package app.resources;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;
import com.ixnevan.screencap.JNICaptureScreen;

/**
 * Pull grab through the native capture library.
 */
class PullPermissionGrab extends GrabMethodPull
{
  PullPermissionGrab(boolean a_controlEnabled)
  {
    super(a_controlEnabled);
  }

  @Override
  public boolean start(CompletionCallback a_onStop)
  {
    // Refuses to start without the native library, so no capture call reaches it.
    if (!JNICaptureScreen.isLibraryLoaded())
    {
      Log2.error("GrabMethodPermissionPull", "Cannot start capturing. Library not loaded");
      return false;
    }
    Log2.info("GrabMethodPermissionPull", "Start capturing");
    return super.start(a_onStop);
  }

  @Override
  public boolean stop()
  {
    // Logs a stop, then defers to the base class.
    Log2.info("GrabMethodPermissionPull", "Stop capturing");
    return super.stop();
  }

  @Override
  protected ScreenshotInfo2 getScreenshotInfo()
  {
    return JNICaptureScreen.getInstance().captureScreen();
  }

  @Override
  protected int copyScreenshot(ScreenshotData2 data)
  {
    return JNICaptureScreen.getInstance().copyScreenshot(data);
  }
}
