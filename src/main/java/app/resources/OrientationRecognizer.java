package app.resources;

import com.ixnevan.incomingremotecontrollib.method.JNIOrientation;

/**
 * Detects from the image content how many quarter turns a legacy frame buffer is off the display
 * rotation. Frames are analysed until the same offset was seen several times in a row, or until
 * too many attempts failed; then detection ends.
 */
public class OrientationRecognizer
{
  private static final String TAG = "OrientationRecognizer";
  private static final int REQUIRED_MATCHES = 3;
  private static final int MAX_ATTEMPTS = 10;
  private static final int SAMPLE_PIXELS = 16;

  private boolean detecting = true;
  private int attempts = 0;
  private int candidate = -1;
  private int matches = 0;
  private int detectedOffset = -1;

  public boolean isDetecting()
  {
    return detecting;
  }

  /**
   * @return the detected offset in quarter turns, or -1 if none was detected
   */
  public int getDetectedOffset()
  {
    return detectedOffset;
  }

  /**
   * Analyses one frame.
   *
   * @param rotation    current display rotation (Surface.ROTATION_*)
   * @param frame       the frame with the screenshot
   * @param bytesPerRow distance of two rows in bytes
   */
  public void analyzeFrame(int rotation, Frame frame, int width, int height, int bytesPerRow)
  {
    if (!detecting || frame == null)
    {
      return;
    }
    attempts++;
    int degrees = (rotation & 3) * 90;
    int contentDegrees = JNIOrientation.getOrientation(frame, width, height, bytesPerRow, SAMPLE_PIXELS, SAMPLE_PIXELS, degrees, degrees);
    if (contentDegrees >= 0)
    {
      int offset = (((contentDegrees - degrees) / 90) % 4 + 4) % 4;
      if (offset == candidate)
      {
        matches++;
      }
      else
      {
        candidate = offset;
        matches = 1;
      }
      if (matches >= REQUIRED_MATCHES)
      {
        detectedOffset = candidate;
        detecting = false;
        Log2.info(TAG, "detected orientation offset " + detectedOffset);
        return;
      }
    }
    if (attempts >= MAX_ATTEMPTS)
    {
      detecting = false;
      Log2.warning(TAG, "orientation offset not detected");
    }
  }
}
