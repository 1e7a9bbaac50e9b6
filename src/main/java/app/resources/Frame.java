package app.resources;

import android.graphics.Rect;

import java.nio.ByteBuffer;

/**
 * One grabbed screen image and its layout: the memory that holds the pixels (a direct buffer or a
 * shared memory area with a native address), its size, width, height, bits per pixel, row stride
 * in bytes, the compression quality and flags handed to the sender, and the dirty rectangle that
 * changed since the last frame. The layout is fixed per object; a buffer is described anew by
 * wrapping its memory in a new frame.
 */
public abstract class Frame
{
  /**
   * Size of the pixel memory in bytes.
   */
  protected final int size;
  private final int width;
  private final int height;
  private final int quality;
  private final int rotation;
  private final int bitsPerPixel;
  private final int rowStride;
  private final int flags;
  private final Rect dirtyRect;

  /**
   * @param size         size of the pixel memory in bytes
   * @param width        width in pixels
   * @param height       height in pixels
   * @param quality      compression quality for the sender, 0 for the sender's own setting
   * @param rotation     rotation of the content (Surface.ROTATION_*), 0 when upright
   * @param bitsPerPixel bits per pixel, e.g. 32
   * @param rowStride    distance of two rows in bytes
   * @param flags        pixel layout flags handed to the copy and compression code
   */
  protected Frame(int size, int width, int height, int quality, int rotation, int bitsPerPixel, int rowStride, int flags)
  {
    this.size = size;
    this.width = width;
    this.height = height;
    this.quality = quality;
    this.rotation = rotation;
    this.bitsPerPixel = bitsPerPixel;
    this.rowStride = rowStride;
    this.flags = flags;
    // Until told otherwise the whole frame counts as changed.
    this.dirtyRect = new Rect(0, 0, width, height);
  }

  public abstract void release();

  /**
   * True if the pixels are in shared memory with a native address.
   */
  public abstract boolean isShared();

  /**
   * True if the pixels are in a direct ByteBuffer.
   */
  public abstract boolean isDirect();

  public abstract void writeBytes(byte[] source, int offset);

  /**
   * The direct buffer that holds the pixels, or null if the frame has none.
   */
  public ByteBuffer getBuffer()
  {
    return null;
  }

  /**
   * The native address of the shared pixel memory, or 0 if the frame has none.
   */
  public long getSharedAddress()
  {
    return 0L;
  }

  /**
   * True if this frame already has exactly the given layout, so it can be used again as it is.
   * Otherwise the memory is to be wrapped in a new frame with the new layout.
   */
  public boolean tryReuse(int width, int height, int quality, int rotation, int bitsPerPixel, int rowStride, int flags)
  {
    return this.width == width && this.height == height && this.quality == quality && this.rotation == rotation
        && this.bitsPerPixel == bitsPerPixel && this.rowStride == rowStride && this.flags == flags
        && rowStride * height <= size;
  }

  /**
   * Sets the rectangle that changed since the last frame, clipped to the frame.
   */
  public void setBounds(int left, int top, int right, int bottom)
  {
    synchronized (dirtyRect)
    {
      dirtyRect.set(Math.max(0, left), Math.max(0, top), Math.min(width, right), Math.min(height, bottom));
    }
  }

  /**
   * A copy of the rectangle that changed since the last frame.
   */
  public Rect getDirtyRect()
  {
    synchronized (dirtyRect)
    {
      return new Rect(dirtyRect);
    }
  }

  public int getSize()
  {
    return size;
  }

  public int getWidth()
  {
    return width;
  }

  public int getHeight()
  {
    return height;
  }

  public int getQuality()
  {
    return quality;
  }

  public int getRotation()
  {
    return rotation;
  }

  public int getBitsPerPixel()
  {
    return bitsPerPixel;
  }

  public int getFlags()
  {
    return flags;
  }

  /**
   * Distance of two rows in bytes.
   */
  public int getRowStride()
  {
    return rowStride;
  }

  /**
   * Same as {@link #getRowStride()}.
   */
  public int getStride()
  {
    return rowStride;
  }

  /**
   * Same as {@link #getRowStride()}.
   */
  public int getRowBytes()
  {
    return rowStride;
  }

  /**
   * True if native code can read the pixels through {@link #getBufferAddress()}.
   */
  public boolean hasBufferAddress()
  {
    return isShared();
  }

  /**
   * Same as {@link #getSharedAddress()}.
   */
  public long getBufferAddress()
  {
    return getSharedAddress();
  }

  /**
   * True if the pixels can be read through {@link #getByteBuffer()}.
   */
  public boolean hasByteBuffer()
  {
    return isDirect() && getBuffer() != null;
  }

  /**
   * Same as {@link #getBuffer()}.
   */
  public ByteBuffer getByteBuffer()
  {
    return getBuffer();
  }

  /**
   * Same as {@link #getBuffer()}.
   */
  public ByteBuffer getDirectBuffer()
  {
    return getBuffer();
  }
}
