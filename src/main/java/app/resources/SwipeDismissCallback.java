/*
 * Handles ViewDragHelper drags so a captured view swipes horizontally and is then dismissed or
 * snaps back. Direction, thresholds, listener and drag helper are read from a SwipeDismissBehavior
 * through SwipeDismissBehaviorAccess. The left edge recorded on capture is the baseline for
 * clamping, fading and the release decision, and release settles the view toward the chosen
 * target.
 */
package app.resources;

import android.support.v4.widget.ViewDragHelper;
import android.support.v4.view.ViewCompat;
import android.support.design.widget.SwipeDismissBehavior;
import android.support.design.widget.SwipeDismissBehaviorAccess;
import android.view.View;
import android.view.ViewParent;

public class SwipeDismissCallback extends ViewDragHelper.Callback
{
	final SwipeDismissBehavior behavior;
	/**
	 * A value of -1 means no pointer holds the view, so tryCaptureView refuses a second capture
	 * until release resets it.
	 */
	private int activePointerId = -1;
	/**
	 * Left edge at capture time; every offset and target in this class is measured from it.
	 */
	private int originalLeft;

	public SwipeDismissCallback(SwipeDismissBehavior behavior)
	{
		super();
		this.behavior = behavior;
	}

	@Override
	public boolean tryCaptureView(View child, int pointerId)
	{
		return activePointerId == -1 && behavior.canSwipeDismissView(child);
	}

	@Override
	public void onViewCaptured(View capturedChild, int activePointerId)
	{
		this.activePointerId = activePointerId;
		originalLeft = capturedChild.getLeft();
		ViewParent parent = capturedChild.getParent();
		if (parent != null)
		{
			// Stops ancestors such as scrolling containers from intercepting the rest of this
			// gesture.
			parent.requestDisallowInterceptTouchEvent(true);
		}
	}

	@Override
	public void onViewDragStateChanged(int state)
	{
		if (SwipeDismissBehaviorAccess.getListener(behavior) != null)
		{
			SwipeDismissBehaviorAccess.getListener(behavior).onDragStateChanged(state);
		}
	}

	@Override
	public void onViewReleased(View child, float xvel, float yvel)
	{
		// Reset the active pointer ID
		activePointerId = -1;

		int childWidth = child.getWidth();
		int targetLeft;
		boolean dismiss = false;

		if (shouldDismiss(child, xvel))
		{
			// The target is one width past the start on the side the view was dragged:
			// originalLeft 0, width 300 and left -120 give -300.
			targetLeft = child.getLeft() < originalLeft ? originalLeft - childWidth : originalLeft + childWidth;
			dismiss = true;
		}
		else
		{
			// Else, reset back to the original left
			targetLeft = originalLeft;
		}

		// settleCapturedViewAt returns true while motion remains, so a DismissSettleRunnable is
		// posted on the animation timeline with the dismiss flag; false means the view is already
		// at the target.
		if (SwipeDismissBehaviorAccess.getViewDragHelper(behavior).settleCapturedViewAt(targetLeft, child.getTop()))
		{
			ViewCompat.postOnAnimation(child, new DismissSettleRunnable(behavior, child, dismiss));
		}
		else if (dismiss)
		{
			// Otherwise if we're dismissing, notify the listener
			if (SwipeDismissBehaviorAccess.getListener(behavior) != null)
			{
				SwipeDismissBehaviorAccess.getListener(behavior).onDismiss(child);
			}
		}
	}

	private boolean shouldDismiss(View child, float xvel)
	{
		if (xvel != 0.f)
		{
			// layout direction 1 is right-to-left
			final boolean isRtl = ViewCompat.getLayoutDirection(child) == 1;

			// swipe direction: 0 start to end, 1 end to start, 2 any
			if (SwipeDismissBehaviorAccess.getSwipeDirection(behavior) == 2)
			{
				return true;
			}
			else if (SwipeDismissBehaviorAccess.getSwipeDirection(behavior) == 0)
			{
				return isRtl ? xvel < 0.f : xvel > 0.f;
			}
			else if (SwipeDismissBehaviorAccess.getSwipeDirection(behavior) == 1)
			{
				return isRtl ? xvel > 0.f : xvel < 0.f;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// Without fling velocity the drag distance decides: width 300 and threshold 0.5 give
			// 150, so a drag of 160 either way dismisses and one of 100 snaps back.
			final int distance = child.getLeft() - originalLeft;
			final int thresholdDistance = Math.round(child.getWidth() * SwipeDismissBehaviorAccess.getDragDismissThreshold(behavior));
			return Math.abs(distance) >= thresholdDistance;
		}
	}


	@Override
	public int getViewHorizontalDragRange(View child)
	{
		return child.getWidth();
	}

	@Override
	public int clampViewPositionHorizontal(View child, int left, int dx)
	{
		final boolean isRtl = ViewCompat.getLayoutDirection(child) == 1;
		int min;
		int max;

		// The clamp range is one width on one side for a fixed direction, or on both sides
		// otherwise; with originalLeft 0 and width 300, direction 0 in left-to-right gives 0 to
		// 300.
		if (SwipeDismissBehaviorAccess.getSwipeDirection(behavior) == 0)
		{
			if (isRtl)
			{
				min = originalLeft - child.getWidth();
				max = originalLeft;
			}
			else
			{
				min = originalLeft;
				max = originalLeft + child.getWidth();
			}
		}
		else if (SwipeDismissBehaviorAccess.getSwipeDirection(behavior) == 1)
		{
			if (isRtl)
			{
				min = originalLeft;
				max = originalLeft + child.getWidth();
			}
			else
			{
				min = originalLeft - child.getWidth();
				max = originalLeft;
			}
		}
		else
		{
			min = originalLeft - child.getWidth();
			max = originalLeft + child.getWidth();
		}

		return MathUtils.clamp(left, min, max);
	}

	@Override
	public int clampViewPositionVertical(View child, int top, int dy)
	{
		// Returning the current top pins the view vertically.
		return child.getTop();
	}

	@Override
	public void onViewPositionChanged(View child, int left, int top, int dx, int dy)
	{
		// The fade points sit at fractions of the width past the start: originalLeft 0, width 200
		// and fractions 0.1 and 0.6 give 20 and 120, so opacity is full up to 20 and zero from
		// 120.
		final float startAlphaSwipeDistance = originalLeft + child.getWidth() * SwipeDismissBehaviorAccess.getAlphaStartSwipeDistance(behavior);
		final float endAlphaSwipeDistance = originalLeft + child.getWidth() * SwipeDismissBehaviorAccess.getAlphaEndSwipeDistance(behavior);

		if (left <= startAlphaSwipeDistance)
		{
			ViewCompat.setAlpha(child, 1.f);
		}
		else if (left >= endAlphaSwipeDistance)
		{
			ViewCompat.setAlpha(child, 0.f);
		}
		else
		{
			// We're between the start and end dismiss margins
			final float fraction = SwipeDismissBehaviorAccess.fraction(startAlphaSwipeDistance, endAlphaSwipeDistance, left);
			ViewCompat.setAlpha(child, MathUtils.clamp(1.f - fraction, 0.f, 1.f));
		}
	}
}
