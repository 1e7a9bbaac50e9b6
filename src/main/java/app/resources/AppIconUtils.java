package app.resources;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class AppIconUtils {

    private static final Bitmap.CompressFormat COMPRESS_FORMAT =
            android.graphics.Bitmap.CompressFormat.PNG;

    /**
     * A BitmapDrawable's own bitmap is returned directly; other drawables are drawn into a new
     * ARGB_8888 bitmap.
     */
    private static Bitmap drawableToBitmap(
            final Drawable drawable, final int fallbackWidth, final int fallbackHeight) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // Drawables with no intrinsic size, reported as zero or below, use the fallback size.
            width = width > 0 ? width : fallbackWidth;
            int height = drawable.getIntrinsicHeight();
            height = height > 0 ? height : fallbackHeight;

            // createBitmap throws if the fallback size is also zero or below.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }

        return bitmap;
    }

    public static AppIcon loadAppIcon(
            final PackageManager packageManager,
            final String packageName,
            final int desiredWidth,
            final int desiredHeight) {

        AppIcon appIcon = null;
        Drawable drawable = null;

        try {
            drawable = packageManager.getApplicationIcon(packageName);
            Bitmap bitmap = drawableToBitmap(drawable, desiredWidth, desiredHeight);

            // Scaling only happens when both desired sizes are positive and differ from the
            // bitmap; otherwise its own size is kept.
            if (desiredWidth > 0
                    && desiredHeight > 0
                    && (bitmap.getWidth() != desiredWidth || bitmap.getHeight() != desiredHeight)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true);
            }

            final ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
            // 0 means compress for smallest size, 100 means compress for max quality (PNG will use
            // default quality in either case).
            bitmap.compress(COMPRESS_FORMAT, 40, outPutStream);

            // The returned size is that of the bitmap after any scaling, matching the PNG bytes.
            appIcon =
                    new AppIcon(
                            bitmap.getWidth(), bitmap.getHeight(), outPutStream.toByteArray());
        } catch (final PackageManager.NameNotFoundException e) {
            // do nothing, returned object will be null
        }

        // Null when the package is not installed.
        return appIcon;
    }

    /**
     * Composes a {@link JSONObject} with multiple null values.
     *
     * @param keys the keys to put into the null-valued {@link JSONObject}.
     * @return the {@link JSONObject} that has all passed keys. All values are {@link
     *     JSONObject#NULL}.
     * @throws JSONException if a key cannot be put into the object.
     */
    public static JSONObject nullValuesJson(final List<String> keys) throws JSONException {
        // Duplicate keys collapse into one member; an empty list gives an empty object.
        final JSONObject json = new JSONObject();

        for (String key : keys) {
            json.put(key, JSONObject.NULL);
        }

        return json;
    }
}
