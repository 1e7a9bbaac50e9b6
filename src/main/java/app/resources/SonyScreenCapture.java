/*
 * Supplies screen frames from a RemoteControl framebuffer, reaching the connection through the
 * owner's remoteControl field on each call. start obtains the framebuffer before starting the pull
 * base class. Each frame then needs getScreenshotInfo, which refreshes the buffer and records its
 * geometry, and after it copyScreenshot, which copies pixels from the buffer's file descriptor
 * using that recorded geometry. stop releases the framebuffer before stopping the base class.
 */
package app.resources;

import android.graphics.Rect;
import android.os.RemoteControl;
import android.os.RemoteControl.DeviceInfo;
import android.os.RemoteControl.DisconnectedException;
import android.os.RemoteControl.FrameBuffer;
import android.os.RemoteControl.FramebufferUnavailableException;
import android.os.RemoteControl.IncrementalUpdatesUnavailableException;
import android.os.RemoteControl.RemoteServiceException;

import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;
import com.ixnevan.screencopylib.ScreenCopy;

import java.io.FileDescriptor;

class SonyScreenCapture extends GrabMethodPull
{

  private static final String LOG_TAG = "RcMethodSony";

  /**
   * Read for its remoteControl field on every call rather than keeping a copy, so a connection the
   * owner swaps in is used on the next call.
   */
  final SonyRemoteControlMethod owner;
  /**
   * Geometry from the last successful getScreenshotInfo; copyScreenshot relies on it, so it must
   * not run before a successful call.
   */
  private ScreenshotInfo2 screenshotInfo;

  SonyScreenCapture(SonyRemoteControlMethod owner, boolean canControl)
  {
    super(canControl);
    this.owner = owner;
  }

  // ///////////////////////////////////////////////////////
  // GrabMethod
  // ///////////////////////////////////////////////////////

  private FrameBuffer frameBuffer = null;

  @Override
  public boolean start(CompletionCallback callback)
  {
    boolean success = false;
    try
    {
      RemoteControl rc = owner.remoteControl;
      if (rc != null)
      {
        // The base class starts only once a framebuffer exists; in every other case start returns
        // false.
        frameBuffer = rc.getFrameBuffer(0x01, true);
        if (frameBuffer != null)
        {
          success = super.start(callback);
        }
        else
        {
          Log2.error(LOG_TAG, "Start capturing: framebuffer is null");
        }
      }
      else
      {
        Log2.error(LOG_TAG, "Start capturing: rc is null");
      }
    }
    catch (FramebufferUnavailableException exception)
    {
      Log2.error(LOG_TAG, "Start capturing: framebuffer unavailable");
    }
    catch (RemoteServiceException exception_1)
    {
      Log2.error(LOG_TAG, "Start capturing: service exited");
    }

    return success;
  }

  @Override
  public boolean stop()
  {
    RemoteControl rc = owner.remoteControl;
    if (rc != null)
    {
      try
      {
        // frameBuffer is cleared only when the release succeeds and is left set when there is no
        // remote control; the base class is stopped in every case.
        rc.releaseFrameBuffer();
        frameBuffer = null;
      }
      catch (RemoteServiceException exception)
      {
        Log2.error(LOG_TAG, "Failed to release buffer: " + exception.getMessage());
      }
    }

    return super.stop();
  }

  @Override
  protected ScreenshotInfo2 getScreenshotInfo()
  {
    ScreenshotInfo2 result = null;
    RemoteControl rc = owner.remoteControl;
    if (rc == null)
    {
      Log2.error(LOG_TAG, "getScreenshot(): rc is null");

    }
    else
    {
      try
      {
        Rect boundsRect = new Rect();
        // This first result is discarded; the info actually used is fetched again after
        // updateFrameBuffer refreshes the buffer.
        rc.getDeviceInfo();
        rc.updateFrameBuffer(false, boundsRect);

        DeviceInfo deviceInfo = rc.getDeviceInfo();

        // When width or height is reported as 0, the other DeviceInfo values are used for width, height and stride
        int width = deviceInfo.frameBufferWidth;
        int height = deviceInfo.frameBufferHeight;
        int stride = deviceInfo.frameBufferStride;

        // Needs start to have set frameBuffer; if it is null, the NullPointerException is caught
        // below and null is returned.
        int id = frameBuffer.getId();

        int pixelFormat = deviceInfo.pixelFormat;
        int rotation = deviceInfo.displayOrientation;

        if (width == 0 || height == 0)
        {
          width = deviceInfo.displayWidth;
          height = deviceInfo.displayHeight;
          stride = deviceInfo.displayWidth;
        }

        int bytesPerPixel = ScreenshotInfo.getBytesPerPixel(pixelFormat);
        // Stride counts pixels and becomes bytes per row here. For example, a reported width of 0
        // with displayWidth 1080 and 4 bytes per pixel gives a stride of 1080 and 4320 bytes per
        // row.
        screenshotInfo = new ScreenshotInfo2(width, height, bytesPerPixel, bytesPerPixel * stride, id, pixelFormat, rotation);
        result = screenshotInfo;
      }
      catch (DisconnectedException exception)
      {
        Log2.error(LOG_TAG, "getScreenshot(): sony api disconnected: " + exception.getMessage());
      }
      catch (RemoteServiceException exception_1)
      {
        Log2.error(LOG_TAG, "getScreenshot(): serviceexited: " + exception_1.getMessage());
      }
      catch (IncrementalUpdatesUnavailableException exception_2)
      {
        Log2.error(LOG_TAG, "getScreenshot(): incrementalupdatesunavail: " + exception_2.getMessage());
      }
      catch (NullPointerException e)
      {
        Log2.error(LOG_TAG, "getScreenshot(): sony api NullPointer: " + e.getMessage());

      }
      catch (IllegalStateException e)
      {
        Log2.error(LOG_TAG, "getScreenshot(): sony api IllegalStateException: " + e.getMessage());

      }

    }

    // Null on any failure, and screenshotInfo then keeps its previous value.
    return result;
  }

  @Override
  protected int copyScreenshot(ScreenshotData2 output)
  {
    FileDescriptor fileDescriptor = frameBuffer.getBuffer().getFileDescriptor();
    // Copies the requested region using the dimensions recorded by the last getScreenshotInfo, not
    // fresh device info, and returns the copy routine's int result.
    return ScreenCopy.copyScreenshot(output.target, output.x, output.y, output.width, output.height, fileDescriptor, screenshotInfo.getWidth(), screenshotInfo.getHeight(), screenshotInfo.getStride(), screenshotInfo.getPixelFormat(), output.flags);
  }
}
