package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

/**
 * A view that is shown as an overlay window through the WindowManager.
 */
public class TvWidget extends LinearLayout {

    // Fields =============================================================================================================

    protected final Point touchOffset = new Point();
    /**
     * Last requested top-left corner, recorded even when no WindowManager is present.
     */
    protected final Point position = new Point();
    protected int windowFlags;
    private WidgetCallback listener;
    private WindowManager windowManager;
    protected int hitBoxOffsetLeft = 0;
    protected int hitBoxOffsetTop = 0;
    protected int hitBoxOffsetRight = 0;
    protected int hitBoxOffsetBottom = 0;
    /**
     * Read and written on the main thread by the submitted tasks, guarding against adding or
     * removing the view twice.
     */
    boolean added = false;
    /**
     * Tracks the view system's attach state; showAt() also refuses to add while this is true.
     */
    boolean attached = false;

    // Constructors and Destructors =======================================================================================

    /**
     * Constructs a new instance of a TvWidget.
     *
     * @param context     Sets a new context.
     * @param view        Sets a new view.
     * @param isTouchable Whether the widget receives touch events.
     */
    public TvWidget(Context context, View view, boolean isTouchable) {
        super(context);
        addView(view);
        // Becomes null after destroy(), after which show, move and remove do nothing to the
        // window.
        this.windowManager = (WindowManager) context.getSystemService("window");
        setTouchable(isTouchable);
    }

    // Methods ========================================================================================================

    protected void setTouchable(boolean touchable) {
        if (touchable) {
            // The flag value for the touchable case; the non-touchable case uses 24 instead.
            this.windowFlags = 262184;
        } else {
            this.windowFlags = 24;
        }
    }

    /**
     * Gets the hitbox's left offset.
     *
     * @return Returns the x-offset in pixels.
     */
    public int getHitBoxOffsetLeft() {
        return this.hitBoxOffsetLeft;
    }

    /**
     * Gets the hitbox's top offset.
     *
     * @return Returns the y-offset in pixels.
     */
    public int getHitBoxOffsetTop() {
        return this.hitBoxOffsetTop;
    }

    /**
     * Gets the hitbox's right offset.
     *
     * @return Returns the x-offset in pixels.
     */
    public int getHitBoxOffsetRight() {
        return this.hitBoxOffsetRight;
    }

    /**
     * Gets the hitbox's bottom offset.
     *
     * @return Returns the y-offset in pixels.
     */
    public int getHitBoxOffsetBottom() {
        return this.hitBoxOffsetBottom;
    }

    /**
     * Gets the current position of the widget on the view.
     *
     * @return Returns a point representing the current widget's x and y values.
     */
    public final Point getViewPosition() {
        // Returns a copy so callers cannot change the stored position.
        return new Point(this.position);
    }

    private void removeFromWindow() {
        final WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            // Window changes run on the main thread; the added check happens there, so repeated
            // calls only log a warning.
            TaskExecutor.MAIN.submit(new Runnable() {
                public void run() {
                    if (TvWidget.this.added) {
                        TvWidget tvWidget = TvWidget.this;
                        tvWidget.added = false;
                        windowManager.removeView(tvWidget);
                        return;
                    }
                    Log2.warning("TVWidget", "widget already removed");
                }
            });
        } else {
            Log2.debug("TVWidget", "Tried to remove, but WindowManager is null.");
        }
    }

    /**
     * Hides the widget from the view.
     */
    public void hide() {
        removeFromWindow();
        // Sent right away, before the submitted removal has actually run.
        notifyHidden();
    }

    /**
     * Shows the widget at the input location on the view.
     *
     * @param x Sets the x-coordinate location of the widget.
     * @param y Sets the y-coordinate location of the widget.
     * @throws WindowManager.BadTokenException
     */
    public void showAt(int x, int y) throws WindowManager.BadTokenException {
        int windowType;
        TvWidget tvWidget = this;
        // Window type is chosen by API level; 23 is the split point.
        if (Build.VERSION.SDK_INT >= 23) {
            windowType = 2005;
        } else {
            windowType = 2003;
        }
        // Both sizes -2 mean wrap content; the last argument is the pixel format.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, windowType, tvWidget.windowFlags, -2);
        // Gravity 51 is top|left, so x and y are measured from the top-left corner.
        layoutParams.gravity = 51;
        layoutParams.x = x;
        layoutParams.y = y;
        final WindowManager windowManager = tvWidget.windowManager;
        if (windowManager != null) {
            TaskExecutor.MAIN.submit(new Runnable() {
                public void run() {
                    if (TvWidget.this.added || TvWidget.this.attached) {
                        Log2.warning("TVWidget", "widget already added");
                        return;
                    }
                    windowManager.addView(TvWidget.this, layoutParams);
                    TvWidget.this.added = true;
                }
            });
        }
        // Position is set before the submitted add runs, so touch offsets can use it at once.
        tvWidget.position.set(x, y);
    }

    /**
     * Moves the widget to a specific position.
     *
     * @param x Sets a new x-coordinate location.
     * @param y Sets a new y-coordinate location.
     */
    public void moveTo(int x, int y) {
        // Assumes the widget is already laid out with WindowManager.LayoutParams; before showAt()
        // it may have none, and this would then fail.
        final WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getLayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        final WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            TaskExecutor.MAIN.submit(new Runnable() {
                public void run() {
                    // A move before the view is added only changes the stored position and
                    // parameters.
                    if (TvWidget.this.added) {
                        windowManager.updateViewLayout(TvWidget.this, layoutParams);
                    }
                }
            });
        }
        this.position.set(x, y);
    }

    /**
     * Removes the widget from the window and dismisses its callback.
     *
     * @throws WindowManager.BadTokenException
     */
    public void destroy() throws WindowManager.BadTokenException {
        removeFromWindow();
        dismiss();
        // Cleared last; the removal task has already captured its own reference.
        this.windowManager = null;
    }

    /**
     * Dispatches touch events to the onTouch* hooks.
     *
     * @param motionEvent The touch event.
     * @return Returns whether the event was handled.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Offset of the finger from the widget corner in screen coordinates, for drag
                // handling by subclasses.
                this.touchOffset.x = ((int) motionEvent.getRawX()) - this.position.x;
                this.touchOffset.y = ((int) motionEvent.getRawY()) - this.position.y;
                if (onTouchDown(motionEvent)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Reset on up only; a cancel leaves the last offset in place.
                this.touchOffset.x = 0;
                this.touchOffset.y = 0;
                if (onTouchUp(motionEvent)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (onTouchMove(motionEvent)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (onTouchCancel(motionEvent)) {
                    return true;
                }
        }
        // Reached when no hook consumed the event, including unhandled action types.
        return super.onTouchEvent(motionEvent);
    }

    protected boolean onTouchDown(MotionEvent motionEvent) {
        return false;
    }

    protected boolean onTouchMove(MotionEvent motionEvent) {
        return false;
    }

    protected boolean onTouchUp(MotionEvent motionEvent) {
        return false;
    }

    protected boolean onTouchCancel(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Notifies the callback that the widget was hidden.
     */
    public void notifyHidden() {
        WidgetCallback callback = this.listener;
        if (callback != null) {
            callback.onVisibilityChanged(false);
        }
    }

    /**
     * Dismisses the current widget.
     */
    public void dismiss() {
        WidgetCallback callback = this.listener;
        // Cleared before the callback runs, so re-entry or a second dismiss does not notify again.
        this.listener = null;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Returns the maximum size of the x-axis.
     *
     * @return Returns the maximum value of the screen's horizontal pixels.
     */
    public int getMaximumX() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the maximum size of the y-axis.
     *
     * @return Returns the maximum value of the screen's vertical pixels.
     */
    public int getMaximumY() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super, the reverse of attach, so the flag is false during detach
        // handling.
        this.attached = false;
        super.onDetachedFromWindow();
    }
}
