/*
 * Draws a resource bitmap scaled to cover the drawable's bounds while keeping its aspect ratio,
 * centered so that the overflow on one axis is cut off evenly on both sides. The bitmap is decoded
 * once in the constructor, and draw rebuilds the shared matrix from the current bounds on every
 * call.
 */
package app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CenteredBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    private final Matrix matrix;
    private final Paint paint;

    public CenteredBitmapDrawable(Context context, int bitmapId) {
        // decodeResource returns null when the resource can't be decoded; draw then paints
        // nothing.
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), bitmapId);
        this.paint = new Paint();
        // Filtering smooths the bitmap when the matrix scales it.
        this.paint.setFilterBitmap(true);
        this.matrix = new Matrix();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.bitmap != null) {
            this.matrix.reset();
            int imageWidth = this.bitmap.getWidth();
            int imageHeight = this.bitmap.getHeight();
            Rect aBounds = getBounds();
            int aWidth = aBounds.width();
            int aHeight = aBounds.height();
            float scale;
            float xOffset = 0.0f;
            float yOffset = 0.0f;
            // Compares aspect ratios by cross-multiplying, without division. It is true when the
            // bitmap is relatively wider than the bounds, so the bitmap is fitted to the height
            // and overflows sideways. Example: a 200x100 bitmap in 100x100 bounds gives 20000 >
            // 10000, scale 1.0 and xOffset (100 - 200) * 0.5 = -50.
            if (imageWidth * aHeight > aWidth * imageHeight) {
                scale = ((float) aHeight) / ((float) imageHeight);
                xOffset = (aWidth - imageWidth * scale) * 0.5f;
            } else {
                scale = ((float) aWidth) / ((float) imageWidth);
                yOffset = (aHeight - imageHeight * scale) * 0.5f;
            }
            this.matrix.setScale(scale, scale);
            // Offsets are snapped to whole pixels by adding 0.5 and casting to int.
            this.matrix.postTranslate((float) ((int) (0.5f + xOffset)), (float) ((int) (0.5f + yOffset)));
            canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter r) {
        this.paint.setColorFilter(r);
    }
}
