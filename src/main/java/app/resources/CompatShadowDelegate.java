package app.resources;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.CircularBorderDrawable;

/**
 * Border drawable for the API 21+ floating button: it reports an oval outline, so the view's
 * elevation shadow follows the round shape.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class CompatShadowDelegate extends CircularBorderDrawable {
    private final Rect outlineBounds = new Rect();

    @Override
    public void getOutline(Outline outline) {
        copyBounds(outlineBounds);
        outline.setOval(outlineBounds);
    }
}
