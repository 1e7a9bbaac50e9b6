/*
 * Places a marker image on screen at positions it is given, shifting y up by the status bar
 * height. The constructor builds the marker with hotspot offsets taken from dimension resources.
 * updatePosition posts a HotspotUpdater to the main executor, which reads overlay and
 * getStatusBarHeight there. hide detaches and destroys the marker, after which updates do nothing.
 */
package app.resources;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;

public class HotspotOverlay {

    TvWidget overlay;

    public HotspotOverlay(Context context) {
        // Dimensions are converted to whole pixels for the current density before they reach the
        // marker.
        int hotspotX = context.getResources().getDimensionPixelSize(DimenRes.tv_show_marker_hotspot_x);
        int hotspotY = context.getResources().getDimensionPixelSize(DimenRes.tv_show_marker_hotspot_y);
        overlay = ImageMarker.create(context, TvDrawableIds.tv_show_marker, hotspotX, hotspotY);
    }

    public void hide() {
        TvWidget tool = overlay;
        // The field is cleared before destroy, so any HotspotUpdater still queued sees null and
        // returns. A second hide finds null and does nothing.
        overlay = null;
        if (tool != null) tool.destroy();
    }

    public void updatePosition(int x, int y) {
        TaskExecutor.MAIN.submit(new HotspotUpdater(this, x, y));
    }

    final int getStatusBarHeight() {
        Activity activity = ActivityTracker.getInstance().getForegroundActivity();
        if (activity == null) {
            // With no foreground activity, the system status_bar_height dimension is used.
            // getIdentifier returns 0 when that name is absent, and the offset is then 0.
            int id = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
            return id == 0 ? 0 : Resources.getSystem().getDimensionPixelSize(id);
        } else {
            Rect r = new Rect();
            // The top of the activity's visible display frame is the space used above the app
            // content; a frame starting at y = 63 gives an offset of 63.
            activity.getWindow().peekDecorView().getWindowVisibleDisplayFrame(r);
            return r.top;
        }
    }
}
