/*
 * Attached to a view tree, it makes every pre-draw pass call the CoordinatorLayout's
 * dispatchPreDraw through an accessor in the support design package.
 */
package app.resources;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.CoordinatorLayoutAccess;
import android.view.ViewTreeObserver;

// Notifies the layout before every draw pass
public class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final CoordinatorLayout layout;
  public CoordinatorPreDrawListener(CoordinatorLayout layout) {
    this.layout = layout;

  }
  @Override
  public boolean onPreDraw() {
    CoordinatorLayoutAccess.dispatchPreDraw(layout);
    // Returning true lets the frame draw; returning false would cancel this drawing pass.
    return true;
  }
}
