package app.resources;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;
import com.ixnevan.rootservicelib.JniRootServiceClient;

/**
 * Pull grab that reads screenshots through the root service client.
 */
class RootScreenshotGrab extends GrabMethodPull
{
  RootScreenshotGrab(boolean a_controlEnabled)
  {
    super(a_controlEnabled);
  }

  @Override
  protected ScreenshotInfo2 getScreenshotInfo()
  {
    return JniRootServiceClient.getInstance().captureScreen();
  }

  @Override
  protected int copyScreenshot(ScreenshotData2 data)
  {
    // The height excludes defaultBarHeight. For example, 1920 minus a 48 bar gives 1872 rows
    // copied.
    return JniRootServiceClient.getInstance().copyScreenshot(data, imageSize.getWidth(), imageSize.getHeight() - defaultBarHeight);
  }
}
