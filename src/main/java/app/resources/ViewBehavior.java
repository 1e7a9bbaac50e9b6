/*
 * Base class for a behavior attached to a CoordinatorLayout child, with callbacks for touch,
 * sibling dependencies, measuring, layout, nested scrolling and flings, window insets and saved
 * state. Each callback here is a neutral default: the boolean callbacks return false, insets pass
 * through unchanged, and the scrim is black with opacity 0. Subclasses override only the callbacks
 * they need.
 */
package app.resources;

import android.support.v4.view.WindowInsetsCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class ViewBehavior<V extends View> {

  public ViewBehavior() {

  }

  /**
   * For behaviors created from layout attributes; the base class reads none of them.
   */
  public ViewBehavior(Context context, AttributeSet attrs) {
  }

  public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
  }

  public void onDetachedFromLayoutParams() {
  }

  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    return false;
  }

  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
    return false;
  }

  public int getScrimColor(CoordinatorLayout parent, V child) {
    return Color.BLACK;
  }

  public float getScrimOpacity(CoordinatorLayout parent, V child) {
    return 0.f;
  }

  /**
   * Derived from getScrimOpacity, so a subclass returning 0.5 there gets a scrim without
   * overriding this method.
   */
  public boolean hasScrim(CoordinatorLayout parent, V child) {
    return getScrimOpacity(parent, child) > 0.f;
  }

  /**
   * By default no sibling is a dependency, so the two dependent-view callbacks below are not
   * expected to have anything to react to.
   */
  public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
    return false;
  }

  public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
    return false;
  }

  public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {
  }

  /**
   * false reports that this behavior did not measure the child; onLayoutChild reports the same for
   * layout.
   */
  public boolean onMeasureChild(CoordinatorLayout parent, V child,
                                int parentWidthMeasureSpec, int widthUsed,
                                int parentHeightMeasureSpec, int heightUsed) {
    return false;
  }

  public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
    return false;
  }

  /**
   * Declines every nested scroll by default, so the accepted, scroll, pre-scroll and stop
   * callbacks do nothing.
   */
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
                                     View directTargetChild, View target, int nestedScrollAxes) {
    return false;
  }

  public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child,
                                     View directTargetChild, View target, int nestedScrollAxes) {}

  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
  }

  public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                             int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
  }

  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx,
                                int dy, int[] consumed) {
  }

  public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target,
                               float velocityX, float velocityY, boolean consumed) {
    return false;
  }

  public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                  float velocityX, float velocityY) {
    return false;
  }

  /**
   * Returns the insets exactly as received, consuming none.
   */
  public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child,
                                                         WindowInsetsCompat insets) {
    return insets;
  }

  public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, V child,
                                                 Rect rectangle, boolean immediate) {
    return false;
  }

  public void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
  }

  /**
   * EMPTY_STATE records no behavior state, and onRestoreInstanceState ignores whatever it is
   * given.
   */
  public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
    return View.BaseSavedState.EMPTY_STATE;
  }

  /**
   * false means no rectangle is supplied to be kept clear of other views.
   */
  public boolean getInsetDodgeRect(CoordinatorLayout parent, V child,
                                   Rect rect) {
    return false;
  }
}
