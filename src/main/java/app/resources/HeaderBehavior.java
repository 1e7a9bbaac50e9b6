/*
 * Moves a CoordinatorLayout child vertically by changing its top offset in response to drags and
 * flings. onInterceptTouchEvent watches for a vertical move past the touch slop and then claims
 * the gesture. onTouchEvent scrolls by each finger delta and, on release, starts a fling from the
 * tracked velocity. Every offset change goes through applyScrollOffset, which clamps to a range
 * and stores the result with the inherited setTopOffset. A fling runs in a ScrollerCompat that
 * FlingRunnable steps each frame. Subclasses enable dragging through canDragView and shape the
 * limits through getMaxDragOffset and getScrollRange.
 */
package app.resources;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class HeaderBehavior<V extends View>
  extends ViewBehavior2<V>
{
  /**
   * Frame callback of the current fling, kept so that a new fling can first remove it from the
   * child's queue.
   */
  private Runnable flingRunnable;
  
  /**
   * Package-private so that FlingRunnable can step it. It is created on the first fling.
   */
  ScrollerCompat scroller;
  
  private boolean isBeingDragged;
  
  /**
   * -1 means no pointer is being tracked.
   */
  private int activePointerId = -1;
  
  /**
   * -1 until the first touch event, when it is read from ViewConfiguration using the parent's
   * Context.
   */
  private int touchSlop = -1;
  
  private int lastMotionY;
  
  private VelocityTracker velocityTracker;
  
  public HeaderBehavior() {}
  
  public HeaderBehavior(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
  {
    boolean result = true;
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }
    // Action 2 is ACTION_MOVE. Once a drag is under way, moves are claimed at once, without
    // running the switch or feeding the tracker.
    if ((event.getAction() != 2) || (!isBeingDragged))
    {
      switch (MotionEventCompat.getActionMasked(event))
      {
      case 0: 
      {
        isBeingDragged = false;
        int x = (int)event.getX();
        int y = (int)event.getY();
        // Tracking starts only for a down inside the child on a draggable view. Otherwise this
        // call creates no velocity tracker.
        if ((canDragView(child)) && (parent.isPointInChildBounds(child, x, y)))
        {
          lastMotionY = y;
          activePointerId = event.getPointerId(0);
          ensureVelocityTracker();
        }
        break;
      }
      case 1: 
      case 3: 
        isBeingDragged = false;
        activePointerId = -1;
        if (velocityTracker != null)
        {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case 2: 
      {
        int pointerId = activePointerId;
        if (pointerId != -1)
        {
          int pointerIndex = event.findPointerIndex(pointerId);
          if (pointerIndex != -1)
          {
            int y = (int)event.getY(pointerIndex);
            // Example: with lastMotionY 100, touchSlop 8 and y 110, the difference 10 is greater
            // than 8, so the drag begins and this returns true to take the gesture.
            if (Math.abs(y - lastMotionY) > touchSlop)
            {
              isBeingDragged = true;
              lastMotionY = y;
            }
          }
        }
        break;
      }
      default: 
        break;
      }
      // Recording every event here lets the fling velocity include movement seen before the drag
      // was claimed.
      if (velocityTracker != null) {
        velocityTracker.addMovement(event);
      }
      result = isBeingDragged;
    }
    return result;
  }
  
  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event)
  {
    boolean result = false;
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }
    switch (MotionEventCompat.getActionMasked(event))
    {
    case 0: 
    {
      int x = (int)event.getX();
      int y = (int)event.getY();
      // Returning false for a down outside the child, or on a view that cannot be dragged,
      // declines the gesture.
      if ((parent.isPointInChildBounds(child, x, y)) && (canDragView(child)))
      {
        lastMotionY = y;
        activePointerId = event.getPointerId(0);
        ensureVelocityTracker();
        break;
      }
      return result;
    }
    case 1: 
      if (velocityTracker != null)
      {
        velocityTracker.addMovement(event);
        // Velocity is in pixels per second. The fling may run from minus the scroll range up to 0,
        // for example [-300, 0] for a child 300 pixels tall.
        velocityTracker.computeCurrentVelocity(1000);
        float yVelocity = VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);
        fling(parent, child, -getScrollRange(child), 0, yVelocity);
      }
      // falls through to reset the drag state
    case 3: 
      isBeingDragged = false;
      activePointerId = -1;
      if (velocityTracker != null)
      {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      break;
    case 2: 
    {
      int pointerIndex = event.findPointerIndex(activePointerId);
      if (pointerIndex != -1)
      {
        int y = (int)event.getY(pointerIndex);
        int dy = lastMotionY - y;
        // dy is positive when the finger moves up. The slop is taken off once so the view does not
        // jump: with lastMotionY 100, y 80 and slop 8, dy 20 becomes 12.
        if ((!isBeingDragged) && (Math.abs(dy) > touchSlop))
        {
          isBeingDragged = true;
          if (dy > 0) {
            dy -= touchSlop;
          } else {
            dy += touchSlop;
          }
        }
        if (isBeingDragged)
        {
          lastMotionY = y;
          // Dragging is bounded to [getMaxDragOffset, 0]. Starting from offset 0, a dy of 12 moves
          // the top to -12.
          scrollBy(parent, child, dy, getMaxDragOffset(child), 0);
        }
        break;
      }
      // A move for a pointer that is no longer in the event is declined and not recorded.
      return result;
    }
    default: 
      break;
    }
    // After an up or a cancel the tracker is already null, so those events are not recorded a
    // second time.
    if (velocityTracker != null) {
      velocityTracker.addMovement(event);
    }
    return true;
  }
  
  public int scrollTo(CoordinatorLayout parent, V child, int offset)
  {
    // Uses the whole int range, so the range check in applyScrollOffset always passes and the
    // offset is applied as given.
    return applyScrollOffset(parent, child, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
  
  public int applyScrollOffset(CoordinatorLayout parent, V child, int offset, int minOffset, int maxOffset)
  {
    // Nothing moves when minOffset is 0 or when the current offset already lies outside
    // [minOffset, maxOffset]. The result is then 0.
    int current = getTopOffset();
    int consumed = 0;
    if ((minOffset != 0) && (current >= minOffset) && (current <= maxOffset))
    {
      int clamped = MathUtils.clamp(offset, minOffset, maxOffset);
      if (current != clamped)
      {
        setTopOffset(clamped);
        // Consumed distance is old minus new. From -12 toward -400 with range [-300, 0], the
        // offset clamps to -300 and 288 is returned.
        consumed = current - clamped;
      }
    }
    return consumed;
  }
  
  public int getTopAndBottomOffset()
  {
    return getTopOffset();
  }
  
  public final int scrollBy(CoordinatorLayout parent, V child, int dy, int minOffset, int maxOffset)
  {
    // Subtracting dy means an upward drag lowers the top offset.
    return applyScrollOffset(parent, child, getTopAndBottomOffset() - dy, minOffset, maxOffset);
  }
  
  public final boolean fling(CoordinatorLayout parent, V child, int minOffset, int maxOffset, float velocityY)
  {
    boolean started = false;
    if (flingRunnable != null)
    {
      // Removing the old callback first keeps two runnables from stepping the same scroller.
      child.removeCallbacks(flingRunnable);
      flingRunnable = null;
    }
    if (scroller == null) {
      scroller = ScrollerCompat.create(child.getContext());
    }
    // Only y moves: the x start, velocity and range are all 0, and y starts at the current offset
    // with range [minOffset, maxOffset].
    scroller.fling(0, getTopOffset(), 0, Math.round(velocityY), 0, 0, minOffset, maxOffset);
    // If the scroller finishes at once, onFlingFinished is called now instead of posting a frame
    // callback.
    if (scroller.computeScrollOffset())
    {
      flingRunnable = new FlingRunnable(this, parent, child);
      ViewCompat.postOnAnimation(child, flingRunnable);
      started = true;
    }
    else
    {
      onFlingFinished(parent, child);
    }
    return started;
  }
  
  /**
   * Hook for subclasses. FlingRunnable calls it when the scroller ends, and fling calls it when
   * the fling ends at once.
   */
  public void onFlingFinished(CoordinatorLayout parent, V child) {}
  
  public boolean canDragView(V child)
  {
    // Returning false here means no drag starts unless a subclass overrides this.
    return false;
  }
  
  public int getMaxDragOffset(V child)
  {
    // Lets a drag pull the child up by at most its full height.
    return -child.getHeight();
  }
  
  public int getScrollRange(V child)
  {
    // fling negates this value to get its lower bound.
    return child.getHeight();
  }
  
  private void ensureVelocityTracker()
  {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
  }
}
