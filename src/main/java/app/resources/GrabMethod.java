/*
 * Screen grab source: grab mode, capability bits, frame source, scale configuration and hit
 * testing to a ClickTarget.
 */
package app.resources;

import com.ixnevan.incomingrcsharedlib.communication.GrabMode;

public interface GrabMethod
{
  GrabMode getGrabMode();

  long getCapabilities();
  Frame getImageSource();

  void configure(ScaleRatio newScale);

  ClickTarget hitTest(int x, int y);
}
