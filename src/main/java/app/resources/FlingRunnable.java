/*
 * Steps a HeaderBehavior fling one animation frame at a time. Each run advances the behavior's
 * scroller, moves the view to the scroller's current y through scrollTo, and posts itself again.
 * When the scroller reports it is done, the run calls onFlingFinished instead.
 */
package app.resources;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

class FlingRunnable
  implements Runnable
{
  private final CoordinatorLayout parent;
  
  private final View view;
  
  final HeaderBehavior behavior;
  
  FlingRunnable(HeaderBehavior behavior, CoordinatorLayout parent, View view)
  {
    this.behavior = behavior;
    this.parent = parent;
    this.view = view;
  }
  
  @Override
  public void run()
  {
    // If the view or the scroller is null, the loop stops without calling onFlingFinished.
    if ((view != null) && (behavior.scroller != null)) {
      if (behavior.scroller.computeScrollOffset())
      {
        behavior.scrollTo(parent, view, behavior.scroller.getCurrY());
        ViewCompat.postOnAnimation(view, this);
      }
      else
      {
        behavior.onFlingFinished(parent, view);
      }
    }
  }
}
