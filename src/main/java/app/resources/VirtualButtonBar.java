/*
 * Renders a bar bitmap with a background, logo and separator, then appends button icons left to
 * right, recording each icon's rectangle with its ClickTarget for tap lookup. The finished bitmap
 * can be copied, as is or scaled, into a Frame at a byte offset. Bar height and margins are read
 * from resources in the static initializer, so ContextUtils must provide resources before the
 * class is first used.
 */
package app.resources;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class VirtualButtonBar {
    private static final int logoMargin;
    private static final int itemMargin;

    private static final int barHeight;

    private final Bitmap surface;

    private int cursorX;

    private final List<HitRegion> hitRegions = new ArrayList<>(3);

    public VirtualButtonBar(int width) {
        this.surface = Bitmap.createBitmap(width, barHeight, Bitmap.Config.ARGB_8888);

        Bitmap background = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(ContextUtils.getResources2(), TvDrawableIds.tv_buttonbar_background),
                width, barHeight, false);
        Bitmap logo = BitmapFactory.decodeResource(ContextUtils.getResources2(), TvDrawableIds.tv_buttonbar_logo);
        Bitmap separator = BitmapFactory.decodeResource(ContextUtils.getResources2(), TvDrawableIds.tv_buttonbar_separator);

        // From left to right: margin, logo, margin, separator, item margin, then the first button
        // at cursorX. Images are centred vertically, e.g. a 40 px logo in a 56 px bar sits at y 8.
        int logoX = logoMargin;
        int separatorX = logoX + logo.getWidth() + logoMargin;
        cursorX = separatorX + separator.getWidth() + itemMargin;

        int logoY = (barHeight - logo.getHeight()) / 2;
        int separatorY = (barHeight - separator.getHeight()) / 2;

        Canvas canvas = new Canvas(this.surface);
        // DENSITY_NONE draws bitmaps at their pixel size, with no density scaling.
        canvas.setDensity(Bitmap.DENSITY_NONE);
        canvas.drawBitmap(background, 0f, 0f, null);
        canvas.drawBitmap(logo, logoX, logoY, null);
        canvas.drawBitmap(separator, separatorX, separatorY, null);
    }

    public final ClickTarget getActionAt(int x, int y) {
        // Regions are checked in insertion order and the first one containing the point wins;
        // Rect.contains excludes the right and bottom edges.
        for (HitRegion hr : hitRegions) {
            if (hr.getBounds().contains(x, y)) {
                return hr.getAction();
            }
        }

        return ClickTarget.Unknown;
    }

    protected final void addButton(int resId, ClickTarget action) {
        Bitmap itemBitmap = BitmapFactory.decodeResource(ContextUtils.getResources2(), resId);

        // Each button advances cursorX by its width plus itemMargin, so the order of addButton
        // calls sets the left-to-right order.
        int buttonX = cursorX;
        int buttonY = (barHeight - itemBitmap.getHeight()) / 2;
        cursorX += itemBitmap.getWidth() + itemMargin;

        Canvas canvas = new Canvas(this.surface);
        canvas.setDensity(Bitmap.DENSITY_NONE);
        canvas.drawBitmap(itemBitmap, buttonX, buttonY, null);

        Rect bounds = new Rect(buttonX, buttonY,
                buttonX + itemBitmap.getWidth(), buttonY + itemBitmap.getHeight());
        hitRegions.add(new HitRegion(bounds, action));
    }

    public static int getBarHeight() {
        return barHeight;
    }

    public void drawToBuffer(Frame buffer, int offset) {
        copyBitmapToBuffer(buffer, offset, surface);
    }

    public void drawScaledToBuffer(Frame buffer, int offset, int width, int height) {
        // createScaledBitmap with filtering makes a new bitmap on each call.
        Bitmap scaledSurface = Bitmap.createScaledBitmap(surface, width, height, true);

        copyBitmapToBuffer(buffer, offset, scaledSurface);
    }

    private void copyBitmapToBuffer(Frame buffer, int offset, Bitmap data) {
        // The direct path copies rows with the bitmap's own stride, so it needs a direct buffer
        // whose row bytes match. Otherwise rows are repacked into a temporary array with the
        // frame's stride and written through writeBytes.
        if (buffer.isDirect() && (buffer.getRowBytes() == data.getRowBytes())) {
            ByteBuffer b = buffer.getBuffer();
            ((Buffer) b).position(offset);

            data.copyPixelsToBuffer(b);
        } else {
            byte[] temp = new byte[data.getHeight() * buffer.getRowBytes()];

            BitmapByteConverter.copyBitmapToBytes(temp, buffer.getRowBytes(), data);

            buffer.writeBytes(temp, offset);
        }
    }

    static {
        Resources res = ContextUtils.getResources2();

        barHeight = res.getDimensionPixelSize(TvLayoutIds.tv_qs_virtualbuttonbar_height);
        logoMargin = res.getDimensionPixelSize(TvLayoutIds.tv_qs_virtualbuttonbar_margin_logo);
        itemMargin = res.getDimensionPixelSize(TvLayoutIds.tv_qs_virtualbuttonbar_margin_items);
    }
}
