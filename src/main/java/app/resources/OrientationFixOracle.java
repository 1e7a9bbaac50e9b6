package app.resources;

/**
 * Works out how a legacy add-on's screenshot has to be rotated (in quarter turns, as
 * Surface.ROTATION_*) to show the screen as the user sees it. Legacy frame buffers come in the
 * panel's natural orientation; a detected offset, once known, overrides the guess.
 */
public class OrientationFixOracle
{
  private int forcedOffset = -1;

  /**
   * Sets the quarter turns between display rotation and buffer content that were detected; from
   * now on the result is rotation plus this offset.
   */
  public void setForcedOffset(int offset)
  {
    forcedOffset = offset & 3;
  }

  /**
   * @param rotation      current display rotation (Surface.ROTATION_*)
   * @param width         width of the screenshot
   * @param height        height of the screenshot
   * @param displayWidth  width of the display in its current rotation
   * @param displayHeight height of the display in its current rotation
   * @return the rotation to apply to the screenshot
   */
  public int fixOrientation(int rotation, int width, int height, int displayWidth, int displayHeight)
  {
    rotation &= 3;
    if (forcedOffset >= 0)
    {
      return (rotation + forcedOffset) & 3;
    }
    boolean sameShape = (width > height) == (displayWidth > displayHeight);
    boolean quarterTurned = rotation == 1 || rotation == 3;
    if (sameShape)
    {
      // Upright or upside down: the natural buffer needs the display's rotation. Turned by a
      // quarter with the same shape: the buffer already follows the display.
      return quarterTurned ? 0 : rotation;
    }
    if (quarterTurned)
    {
      return rotation;
    }
    // Not turned, yet a different shape: the panel's natural orientation is the other one.
    return (rotation + 1) & 3;
  }
}
