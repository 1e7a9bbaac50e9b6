/*
 * Manages a single overlay view on the main thread. Messages posted to this handler can add the
 * factory-built view to the WindowManager, remove it and drop the factory, or tell the view it was
 * detached. overlayView is only touched inside handleMessage, which runs on the main looper.
 * viewFactory is volatile so that a value written on one thread is seen on the others.
 */
package app.resources;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

public class OverlayUiHandler extends Handler {

    private volatile OverlayViewFactory2 viewFactory;

    private View overlayView;

    public OverlayUiHandler(OverlayViewFactory2 viewFactory) {
        super(Looper.getMainLooper());

        this.viewFactory = viewFactory;
    }

    @Override
    public void handleMessage(Message message) {
        Context appContext = ContextUtils.getContext();

        // Unrecognized what codes are ignored.
        switch (message.what)
        {
            case MSG_WHAT_ENABLE_OVERLAY:
                enableOverlay(appContext);
                break;

            case MSG_WHAT_DISABLE_OVERLAY:
                destroyOverlay(appContext);
                break;

            case MSG_WHAT_DETACHED:
                notifyDetached();
                break;
        }
    }

    private void notifyDetached() {
        if (overlayView instanceof OverlayViewCallback) {
            ((OverlayViewCallback) overlayView).onDetached();
        }
    }

    private void enableOverlay(Context ctx) {
        // Removing any current view first keeps at most one overlay attached; after a destroy,
        // viewFactory is null and nothing is added.
        disableOverlay(ctx);

        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            Log2.error("OverlayUiHandler", "cannot enable overlay: wm is null");
        } else if (viewFactory != null) {
            final View view = viewFactory.createView(ctx);

            windowManager.addView(view, viewFactory.createLayoutParams());

            overlayView = view;

            Log2.info("OverlayUiHandler", "enabled overlay");
        }
    }

    private void disableOverlay(Context ctx) {
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager == null) {
            Log2.error("OverlayUiHandler", "cannot disable overlay: wm is null");
        } else {
            final View view = overlayView;
            // The field is cleared before removeView; if the WindowManager is null, the reference
            // is kept and the view stays attached.
            overlayView = null;

            if (view != null) {
                windowManager.removeView(view);

                Log2.info("OverlayUiHandler", "disabled overlay");
            }
        }
    }

    private void destroyOverlay(Context context) {
        disableOverlay(context);

        // Without a factory, later enable messages become no-ops.
        viewFactory = null;
    }

    /**
     * Values of message.what that handleMessage reads.
     */
    private static final int MSG_WHAT_ENABLE_OVERLAY = 0;
    private static final int MSG_WHAT_DISABLE_OVERLAY = 1;
    private static final int MSG_WHAT_DETACHED = 2;
}
