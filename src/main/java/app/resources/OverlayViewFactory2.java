/*
 * Supplies the overlay view and the window layout parameters used to add it.
 */
package app.resources;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

public interface OverlayViewFactory2 {
    View createView(Context ctx);
    WindowManager.LayoutParams createLayoutParams();
}
