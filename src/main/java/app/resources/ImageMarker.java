/*
 * Shows a non-touchable overlay image that points at a screen location, turning the image to face
 * up, down or right depending on where the point lies. showAt and moveTo first pick the side, then
 * subtract a side-specific offset so the chosen point of the image lands on the given coordinates.
 * Each of those calls reschedules the auto-hide timer with a delay of 600, and the timer's task
 * calls hide. hide and destroy stop that timer, then fade the image out over 100 ms before the
 * base class removes the window.
 */
package app.resources;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * This class displays an image marker to the user.
 */
public class ImageMarker extends TvWidget {

    // Fields ==========================================================================================================

    private final int offsetX;
    private final int offsetY;
    private final ImageView imageView;
    /**
     * Current side; it decides both the offset getOffset returns and the drawable and rotation
     * setPosition applies.
     */
    private WidgetPosition position2;
    private final Runnable autoHideTask;
    private final ResettableTimer autoHideTimer;

    // Constructors ====================================================================================================

    protected ImageMarker(Context context, ImageView imageView2, int offsetX2, int offsetY2) {
        // Passes false so the base class sets the non-touchable window flags, which setTouchable
        // below then extends.
        super(context.getApplicationContext(), imageView2, false);
        this.position2 = WidgetPosition.WIDGET_DOWN;
        this.autoHideTask = new Runnable() {
            public void run() {
                ImageMarker.this.hide();
            }
        };
        this.imageView = imageView2;
        this.autoHideTimer = new ResettableTimer(this.autoHideTask);
        this.offsetX = offsetX2;
        this.offsetY = offsetY2;
    }

    /**
     * Creates an ImageMarker showing the given drawable.
     * @param context Sets the context used to create the view.
     * @param resId Sets the drawable id's of the image.
     * @param offsetX Sets the x-coordinate value for the widget's offset.
     * @param offsetY Sets the y-coordinate value for the widget's offset.
     * @return Returns an instance of the ImageMarker.
     */
    public static ImageMarker create(Context context, int resId, int offsetX, int offsetY) {
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(resId);
        return new ImageMarker(context, imageView2, offsetX, offsetY);
    }

    @Override
    protected void setTouchable(boolean touchable) {
        super.setTouchable(touchable);
        // The base method assigns windowFlags rather than adding to them, so this extra bit must
        // be ORed in after the super call or it would be lost.
        this.windowFlags |= 512;
    }

    @Override
    public void showAt(int x, int y) throws WindowManager.BadTokenException {
        startAutoHideTimer();
        // updateSide must run before getOffset, because the offset depends on the side it selects.
        // Example: side WIDGET_UP, offsetX 10, offsetY 20 and showAt(100, 200) places the window
        // at (90, 180).
        updateSide(x, y);
        Point offset = getOffset();
        super.showAt(x - offset.x, y - offset.y);
    }

    @Override
    public void moveTo(int x, int y) {
        startAutoHideTimer();
        updateSide(x, y);
        Point offset = getOffset();
        super.moveTo(x - offset.x, y - offset.y);
    }

    @Override
    public void hide() {
        // Cancelling first stops a still-pending auto-hide task from starting a second fade after
        // this one.
        stopAutoHideTimer();
        fadeOutAndHide();
    }

    @Override
    public void destroy() throws WindowManager.BadTokenException {
        stopAutoHideTimer();
        fadeOutAndDestroy();
    }

    private void startAutoHideTimer() {
        this.autoHideTimer.schedule(600);
    }

    private void stopAutoHideTimer() {
        this.autoHideTimer.cancel();
    }

    private void fadeOutAndDestroy() {
        // With no child there is nothing to animate, so the window is removed at once.
        if (getChildCount() == 0) {
            super.destroy();
            Log2.debug("ImageMarker", "no fade out possible");
            return;
        }
        final View childAt = getChildAt(0);
        AnimationSet createFadeAnimation = createFadeAnimation();
        createFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Calls the base destroy, not this class's, so the end of the fade does not start
                // another fade and timer cancel.
                ImageMarker.super.destroy();
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        final AnimationSet animationSet = createFadeAnimation;
        // The animation is started through the main executor, as the view must be animated on that
        // thread.
        TaskExecutor.MAIN.submit(new Runnable() {
            public void run() {
                childAt.startAnimation(animationSet);
            }
        });
    }

    private void fadeOutAndHide() {
        if (getChildCount() == 0) {
            super.hide();
            Log2.debug("ImageMarker", "no fade out possible");
            return;
        }
        final View childAt = getChildAt(0);
        AnimationSet createFadeAnimation = createFadeAnimation();
        createFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                ImageMarker.super.hide();
            }

            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
        final AnimationSet animationSet = createFadeAnimation;
        TaskExecutor.MAIN.submit(new Runnable() {
            public void run() {
                childAt.startAnimation(animationSet);
            }
        });
    }

    private AnimationSet createFadeAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(100);
        alphaAnimation.setInterpolator(new DecelerateInterpolator());
        alphaAnimation.setStartOffset(0);
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Example: display height 1080, widget height 50 and offsetY 20 give a limit of 1010, so y
     * 1050 is near the bottom and selects WIDGET_DOWN, while y 500 selects WIDGET_UP. WIDGET_RIGHT
     * is chosen only when x is near the right edge and the display width differs from the real
     * screen width.
     */
    private void updateSide(int x, int y) {
        boolean nearBottom;
        boolean nearRight;
        int realScreenX = DeviceCapabilities.getRealScreenResolution(getContext()).x;
        int screenWidth = DeviceCapabilities.getDisplayWidth(getContext());
        if (y > DeviceCapabilities.getDisplayHeight(getContext()) - (getHeight() + this.offsetY)) {
            nearBottom = true;
        } else {
            nearBottom = false;
        }
        if (x > screenWidth - (getWidth() + this.offsetX)) {
            nearRight = true;
        } else {
            nearRight = false;
        }
        if (!nearRight || screenWidth == realScreenX) {
            if (nearBottom && this.position2 != WidgetPosition.WIDGET_DOWN) {
                setPosition(WidgetPosition.WIDGET_DOWN);
            } else if (!nearBottom && this.position2 != WidgetPosition.WIDGET_UP) {
                setPosition(WidgetPosition.WIDGET_UP);
            }
        } else {
            setPosition(WidgetPosition.WIDGET_RIGHT);
        }
    }

    /**
     * The drawable is swapped only when entering or leaving WIDGET_RIGHT; rotation comes from the
     * enum, 180 degrees for WIDGET_DOWN and 0 otherwise.
     */
    private void setPosition(WidgetPosition widgetPosition) {
        if (this.position2 != widgetPosition) {
            if (widgetPosition == WidgetPosition.WIDGET_RIGHT) {
                this.imageView.setImageResource(TvDrawableIds.tv_show_marker_right);
            } else if (this.position2 == WidgetPosition.WIDGET_RIGHT) {
                this.imageView.setImageResource(TvDrawableIds.tv_show_marker);
            }
            this.position2 = widgetPosition;
            this.imageView.setRotation((float) this.position2.getDegrees());
        }
    }

    /**
     * WIDGET_UP uses the offsets as given, WIDGET_DOWN measures them from the opposite corner
     * because the image is turned 180 degrees, and WIDGET_RIGHT swaps the axes. Example: size
     * 40x60, offsetX 10, offsetY 20 gives (30, 40) for WIDGET_DOWN and (20, 10) for WIDGET_RIGHT.
     */
    private Point getOffset() {
        int x;
        int y;
        switch (position2) {
            case WIDGET_UP:
                x = this.offsetX;
                y = this.offsetY;
                break;
            case WIDGET_DOWN:
                x = getWidth() - this.offsetX;
                y = getHeight() - this.offsetY;
                break;
            case WIDGET_RIGHT:
                x = getWidth() - this.offsetY;
                y = this.offsetX;
                break;
            default:
                x = 0;
                y = 0;
                break;
        }
        return new Point(x, y);
    }
}
