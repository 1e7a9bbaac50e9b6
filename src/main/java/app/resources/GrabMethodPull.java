package app.resources;

import android.util.Size;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotData2;
import com.ixnevan.incomingrcsharedlib.communication.ScreenshotInfo2;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Grab method that pulls each frame: it asks the source for the current screenshot's info, then
 * has the source copy the screenshot into a shared memory frame, which is handed out. The frame
 * has defaultBarHeight extra rows at the bottom for the virtual button bar.
 */
public abstract class GrabMethodPull extends GrabMethodBase
{
  private static final String TAG = "GrabMethodPull";

  /**
   * Size of the current frame, the bar rows included.
   */
  protected Size imageSize = new Size(0, 0);
  private SharedMemoryImageBuffer frame;
  private volatile boolean running = false;

  protected GrabMethodPull(boolean controlEnabled)
  {
    super(controlEnabled);
  }

  /**
   * @return info about the current screenshot, or null if there is none
   */
  protected abstract ScreenshotInfo2 getScreenshotInfo();

  /**
   * Copies the current screenshot as the request says.
   *
   * @return 0 on success, an error code otherwise
   */
  protected abstract int copyScreenshot(ScreenshotData2 screenshotData);

  /**
   * A pulled source does not end by itself, so the callback is not kept.
   */
  @Override
  public boolean start(CompletionCallback callback)
  {
    running = true;
    return true;
  }

  /**
   * Stops grabbing and releases the frame.
   *
   * @return always true
   */
  @Override
  public boolean stop()
  {
    running = false;
    synchronized (this)
    {
      SharedMemoryImageBuffer old = frame;
      frame = null;
      if (old != null)
      {
        old.release();
      }
    }
    return true;
  }

  @Override
  public GrabMode getGrabMode()
  {
    return GrabMode.Pull;
  }

  /**
   * Pulled frames cannot be scaled.
   */
  @Override
  public long getCapabilities()
  {
    return 0L;
  }

  @Override
  public void configure(ScaleRatio newScale)
  {
  }

  @Override
  public synchronized ClickTarget hitTest(int x, int y)
  {
    return getClickTarget(x, y, imageSize.getWidth(), imageSize.getHeight());
  }

  @Override
  public synchronized Frame getImageSource()
  {
    if (!running)
    {
      return null;
    }
    ScreenshotInfo2 info = getScreenshotInfo();
    if (info == null)
    {
      return null;
    }
    int width = info.getWidth();
    int height = info.getHeight();
    int stride = info.getRowStride();
    int bitsPerPixel = 8 * info.getBytesPerPixel();
    if (width <= 0 || height <= 0 || stride <= 0 || bitsPerPixel <= 0)
    {
      Log2.error(TAG, "Invalid screenshot " + info);
      return null;
    }

    int frameHeight = height + defaultBarHeight;
    boolean reallocated;
    try
    {
      reallocated = allocate(stride * frameHeight, width, frameHeight, bitsPerPixel, stride);
    }
    catch (IOException e)
    {
      Log2.error(TAG, "Unable to allocate shared memory.");
      return null;
    }

    FileDescriptor target = frame.getFileDescriptor();
    if (target == null)
    {
      Log2.error(TAG, "FileDescriptor is null!");
      return null;
    }
    int result = copyScreenshot(new ScreenshotData2(target, 0, 0, width, height, 0));
    if (result != 0)
    {
      Log2.error(TAG, "copyScreenshot failed with " + result);
      return null;
    }

    if (virtualButtonsEnabled && reallocated)
    {
      startGrab(width, frame);
    }
    frame.setBounds(0, 0, width, virtualButtonsEnabled ? frameHeight : height);
    return frame;
  }

  /**
   * @return true if a new frame was made
   */
  private boolean allocate(int size, int width, int height, int bitsPerPixel, int stride) throws IOException
  {
    boolean reallocated = false;
    if (frame == null || frame.getSize() != size)
    {
      if (frame != null)
      {
        frame.release();
      }
      frame = new SharedMemoryImageBuffer(size, width, height, 0, 0, bitsPerPixel, stride, 0);
      reallocated = true;
    }
    else if (!frame.tryReuse(width, height, 0, 0, bitsPerPixel, stride, 0))
    {
      frame = new SharedMemoryImageBuffer(frame, width, height, 0, 0, bitsPerPixel, stride, 0);
      reallocated = true;
    }
    imageSize = new Size(width, height);
    return reallocated;
  }
}
