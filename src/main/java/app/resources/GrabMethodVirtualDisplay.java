package app.resources;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Grab method that has the screen rendered into a virtual display whose surface belongs to an
 * ImageReader. Each new image is copied into a direct frame with defaultBarHeight extra rows at
 * the bottom for the virtual button bar. Subclasses create and release the display and register
 * what they need in onStart/onStop. The display can be scaled down (capability bit 0).
 */
@TargetApi(19)
public abstract class GrabMethodVirtualDisplay extends GrabMethodBase
{
  private static final String TAG = "GrabMethodVirtualDisplay";

  /**
   * Told when grabbing ends by itself (e.g. the projection was stopped); null if nobody asked.
   */
  CompletionCallback stopCallback;
  private HandlerThread thread;
  private Handler handler;
  private ImageReader imageReader;
  private ScaleRatio scale;
  private DirectImageBuffer frame;
  private volatile boolean running = false;

  protected GrabMethodVirtualDisplay(boolean controlEnabled)
  {
    super(controlEnabled);
  }

  protected abstract void onStart();

  protected abstract void onStop();

  protected abstract void createVirtualDisplay2(int width, int height, int dpi, Surface surface);

  protected abstract void releaseDisplay();

  /**
   * The handler of the grab thread, on which image and projection callbacks arrive.
   */
  protected final Handler getHandler()
  {
    return handler;
  }

  @Override
  public synchronized boolean start(CompletionCallback callback)
  {
    if (running)
    {
      return true;
    }
    stopCallback = callback;
    thread = new HandlerThread(TAG);
    thread.start();
    handler = new Handler(thread.getLooper());
    try
    {
      onStart();
      createDisplay();
      running = true;
      Log2.info(TAG, "Started capturing");
      return true;
    }
    catch (RuntimeException e)
    {
      Log2.error(TAG, "Cannot start capturing: " + e);
      release();
      return false;
    }
  }

  /**
   * Stops grabbing and releases the display, the reader and the thread.
   *
   * @return always true
   */
  @Override
  public synchronized boolean stop()
  {
    if (running)
    {
      Log2.info(TAG, "Stop capturing");
    }
    running = false;
    stopCallback = null;
    release();
    return true;
  }

  @Override
  public GrabMode getGrabMode()
  {
    return GrabMode.VirtualDisplay;
  }

  @Override
  public long getCapabilities()
  {
    return 1L;
  }

  /**
   * Renders the display at the given scale from now on; null renders it unscaled.
   */
  @Override
  public synchronized void configure(ScaleRatio newScale)
  {
    scale = newScale;
    if (running)
    {
      releaseDisplay();
      closeReader();
      createDisplay();
    }
  }

  @Override
  public synchronized ClickTarget hitTest(int x, int y)
  {
    if (frame == null)
    {
      return ClickTarget.Unknown;
    }
    return getClickTarget(x, y, frame.getWidth(), frame.getHeight());
  }

  /**
   * @return a frame with the newest image, or null if no new image arrived since the last call
   */
  @Override
  public synchronized Frame getImageSource()
  {
    if (!running || imageReader == null)
    {
      return null;
    }
    Image image;
    try
    {
      image = imageReader.acquireLatestImage();
    }
    catch (IllegalStateException e)
    {
      Log2.error(TAG, "Cannot acquire image: " + e.getMessage());
      return null;
    }
    if (image == null)
    {
      return null;
    }
    try
    {
      Image.Plane plane = image.getPlanes()[0];
      int width = image.getWidth();
      int height = image.getHeight();
      int stride = plane.getRowStride();
      int frameHeight = height + defaultBarHeight;
      boolean reallocated = allocate(stride * frameHeight, width, frameHeight, 8 * plane.getPixelStride(), stride);

      ByteBuffer source = plane.getBuffer();
      ByteBuffer target = frame.getBuffer();
      ((Buffer) source).rewind();
      ((Buffer) target).clear();
      ((Buffer) source).limit(Math.min(source.capacity(), stride * height));
      target.put(source);

      if (virtualButtonsEnabled && (reallocated || scale != null))
      {
        startGrabWithOffset(width, frame, scale);
      }
      frame.setBounds(0, 0, width, virtualButtonsEnabled ? frameHeight : height);
      return frame;
    }
    finally
    {
      image.close();
    }
  }

  private boolean allocate(int size, int width, int height, int bitsPerPixel, int stride)
  {
    if (frame == null || frame.getSize() != size)
    {
      frame = new DirectImageBuffer(size, width, height, 0, 0, bitsPerPixel, stride, 0);
      return true;
    }
    if (!frame.tryReuse(width, height, 0, 0, bitsPerPixel, stride, 0))
    {
      frame = new DirectImageBuffer(frame, width, height, 0, 0, bitsPerPixel, stride, 0);
      return true;
    }
    return false;
  }

  private void createDisplay()
  {
    WindowManager windowManager = (WindowManager) ContextUtils.getSystemService2(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getRealMetrics(metrics);
    int width = metrics.widthPixels;
    int height = metrics.heightPixels;
    if (scale != null && scale.numerator != scale.denominator)
    {
      width = scale.scale(width);
      height = scale.scale(height);
    }
    imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
    createVirtualDisplay2(width, height, metrics.densityDpi, imageReader.getSurface());
  }

  private void closeReader()
  {
    ImageReader reader = imageReader;
    imageReader = null;
    if (reader != null)
    {
      reader.close();
    }
  }

  private void release()
  {
    releaseDisplay();
    try
    {
      onStop();
    }
    catch (RuntimeException e)
    {
      Log2.warning(TAG, "onStop failed: " + e.getMessage());
    }
    closeReader();
    HandlerThread oldThread = thread;
    thread = null;
    handler = null;
    if (oldThread != null)
    {
      oldThread.quitSafely();
    }
    frame = null;
  }
}
