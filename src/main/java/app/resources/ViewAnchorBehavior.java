/*
 * A CoordinatorLayout behavior that places a child directly below an anchor view chosen by the
 * subclass, and can pull the child up over the anchor. onMeasureChild gives the child the parent's
 * height, adjusted by the anchor's measured height and getChildHeight. layoutChild places the
 * child under the anchor's bottom by gravity, shifts it up by getMaxOffset, and records the
 * distance in appliedOffset. Subclasses supply findAnchor and may override getAnchorScale and
 * getChildHeight to change the overlap and the height.
 */
package app.resources;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import java.util.List;

public abstract class ViewAnchorBehavior extends ViewBehavior2<View> {
    /**
     * Reused on every layout and left holding the last target rect; childBounds is reused in the
     * same way.
     */
    public final Rect anchorBounds = new Rect();
    final Rect childBounds = new Rect();
    private int offset;
    /**
     * Gap between the anchor's bottom and the child's top from the last layout, or 0 when no
     * anchor was found.
     */
    private int appliedOffset = 0;

    public ViewAnchorBehavior() {
    }

    public ViewAnchorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;

        // Only MATCH_PARENT and WRAP_CONTENT heights are handled here; returning false leaves any
        // fixed height to the parent's own measuring.
        if (childLpHeight != CoordinatorLayout.LayoutParams.MATCH_PARENT
                && childLpHeight != CoordinatorLayout.LayoutParams.WRAP_CONTENT)
            return false;

        final View anchor = findAnchor(parent.getDependencies(child));
        if (anchor == null)
            return false;

        // When the anchor fits system windows and the child does not yet, the child is switched
        // over and re-laid out. Returning true ends this pass before the child is measured.
        if (ViewCompat.getFitsSystemWindows(anchor) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);
            if (ViewCompat.getFitsSystemWindows(child)) {
                child.requestLayout();
                return true;
            }
        }

        int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        // A size of 0 falls back to the parent's current height.
        if (availableHeight == 0)
            availableHeight = parent.getHeight();
        // By default getChildHeight returns the measured height, so these two lines cancel out. If
        // an override returns 50 for a 200 px anchor in a 1000 px parent, the child gets 850.
        availableHeight -= anchor.getMeasuredHeight();
        availableHeight += getChildHeight(anchor);

        // WRAP_CONTENT may use up to the height; MATCH_PARENT takes all of it.
        final int heightMode = childLpHeight != CoordinatorLayout.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.AT_MOST
                : View.MeasureSpec.EXACTLY;

        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, heightMode), heightUsed);
        return true;
    }

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final View anchor = findAnchor(parent.getDependencies(child));
        if (anchor != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect bounds = anchorBounds;
            // The box starts at the anchor's bottom and is one parent height tall. For a 1000 px
            // parent and an anchor bottom of 200, with no padding or margins, it spans 200 to
            // 1200.
            bounds.set(
                    parent.getPaddingLeft() + lp.leftMargin,
                    anchor.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + anchor.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

            final WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null && ViewCompat.getFitsSystemWindows(parent)
                    && !ViewCompat.getFitsSystemWindows(child)) {
                // If we're set to handle insets but this child isn't, then it has been measured as
                // if there are no insets. We need to lay it out to match horizontally.
                // Top and bottom and already handled in the logic above
                bounds.left += parentInsets.getSystemWindowInsetLeft();
                bounds.right -= parentInsets.getSystemWindowInsetRight();
            }

            final Rect out = childBounds;
            // Places the measured child inside the box; NO_GRAVITY is treated as start and top.
            GravityCompat.apply(resolveGravity(lp.gravity),
                    child.getMeasuredWidth(), child.getMeasuredHeight(),
                    bounds, out, layoutDirection);

            // Shifts both edges up by the same amount, so the child overlaps the anchor and keeps
            // its size.
            final int overlap = getMaxOffset(anchor);
            child.layout(out.left, out.top - overlap, out.right, out.bottom - overlap);

            // Uses out.top from before the shift, so the overlap is not included. With a top
            // margin of 8 and top gravity, this is 8.
            appliedOffset = out.top - anchor.getBottom();
        } else {
            super.layoutChild(parent, child, layoutDirection);
            appliedOffset = 0;
        }
    }

    /**
     * Picks the anchor from the child's dependencies, or returns null; on null both measure and
     * layout use default handling.
     */
    public abstract View findAnchor(List<View> dependencies);

    /**
     * 1 by default, which gives the full offset in getMaxOffset.
     */
    public float getAnchorScale(View anchor) {
        return 1f;
    }

    public final int getMaxOffset(View anchor) {
        // An offset of 0 gives 0. Otherwise scale times offset is cut to an int and clamped
        // between 0 and offset; with offset 40 and scale 0.5 the result is 20.
        return offset != 0 ? MathUtils.clamp((int) (getAnchorScale(anchor) * offset), 0, offset) : 0;
    }

    private static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : gravity;
    }

    /**
     * Returning less than the measured height gives the child that much less room in
     * onMeasureChild.
     */
    public int getChildHeight(View anchor) {
        return anchor.getMeasuredHeight();
    }

    public final int getAppliedOffset() {
        return appliedOffset;
    }

    /**
     * Used at the next layoutChild; this call starts no layout pass.
     */
    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final int getOffset() {
        return offset;
    }
}
