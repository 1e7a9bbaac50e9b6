package app.resources;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behaviour that lays its child out normally and then keeps it moved vertically by a top offset,
 * which survives later layouts.
 */
public class ViewBehavior2<V extends View> extends ViewBehavior<V> {
    private View view;
    private int layoutTop;
    private int topOffset;
    // An offset set before the first layout, applied once the child is laid out.
    private int pendingTopOffset;

    public ViewBehavior2() {
    }

    public ViewBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);

        view = child;
        layoutTop = child.getTop();
        updateOffset();

        if (pendingTopOffset != 0) {
            setTopOffset(pendingTopOffset);
            pendingTopOffset = 0;
        }
        return true;
    }

    /** Lays the child out as the parent would; subclasses place it themselves. */
    protected void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    /**
     * Moves the child to the given distance below its laid-out top. Returns whether the offset
     * changed; before the first layout it is kept and applied then, and false is returned.
     */
    public boolean setTopOffset(int offset) {
        if (view == null) {
            pendingTopOffset = offset;
            return false;
        }
        if (topOffset != offset) {
            topOffset = offset;
            updateOffset();
            return true;
        }
        return false;
    }

    public int getTopOffset() {
        return topOffset;
    }

    private void updateOffset() {
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));
    }
}
