/*
 * Wraps a background drawable and paints a soft shadow around it. The shadow goes down first as
 * four quarter-ring corners filled with a radial gradient and straight side strips filled with a
 * linear gradient, and the wrapped drawable is drawn on top. Size and bounds changes only set a
 * dirty flag; the next draw shrinks the wrapped drawable's bounds by maxShadowSize on the left and
 * right and 1.5 times that on the top and bottom, then rebuilds the ring path and shaders.
 * getPadding reports insets computed from the same sizes.
 */
package app.resources;

import android.support.v7.graphics.drawable.DrawableWrapper;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

class ShadowDrawable extends DrawableWrapper {
    /**
     * About 0.7071; (1 - COS_45) times the corner radius is the extra padding that compatPadding
     * adds, about 2.93 for radius 10.
     */
    static final double COS_45;
    static {
        COS_45 = Math.cos(Math.toRadians(45.0));
    }

    private final int shadowEndColor;
    private final int shadowStartColor;
    private final int shadowMidColor;
    /**
     * Fills the corner ring path with a radial gradient.
     */
    final Paint edgePaint;
    /**
     * How far the shadow ring reaches past the corner radius: round(1.5 × shadowSize), e.g. 9 for
     * a size of 6.
     */
    float shadowOffset;
    float shadowSize;
    float shadowSizeOffset;
    float maxShadowSize;
    float cornerRadius;
    private float rotation;
    /**
     * While set, draw rebuilds the inner rectangle, path and shaders, then clears it.
     */
    private boolean dirty = true;
    private boolean compatPadding = true;
    private boolean clamped = false;
    /**
     * Inner rectangle given to the wrapped drawable; the corners and strips are placed relative to
     * it.
     */
    final RectF bounds;
    /**
     * Quarter ring for one corner, centered on the origin; null until the first draw builds it.
     */
    Path path;
    /**
     * Fills the straight side strips with a linear gradient, with anti-aliasing off.
     */
    final Paint cornerPaint;

    public ShadowDrawable(Context context, Drawable backgroundDrawable, float cornerRadius, float shadowSize, float maxShadowSize) {
        super(backgroundDrawable);
        shadowStartColor = ContextCompat.getColor(context, ResIds.design_fab_shadow_start_color);
        shadowMidColor = ContextCompat.getColor(context, ResIds.design_fab_shadow_mid_color);
        shadowEndColor = ContextCompat.getColor(context, ResIds.design_fab_shadow_end_color);
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        // cornerRadius is fixed at construction. Later calls only change shadowSize and
        // maxShadowSize.
        this.cornerRadius = (float) Math.round(cornerRadius);
        bounds = new RectF();
        // Copies edgePaint's flags and fill style before anti-aliasing is turned off.
        cornerPaint = new Paint(edgePaint);
        cornerPaint.setAntiAlias(false);
        // Runs last; both stored sizes start at 0, so any positive size counts as a change and
        // sets shadowOffset, while 0 and 0 leave shadowOffset at 0.
        setShadowSize(shadowSize, maxShadowSize);
    }

    /**
     * Rounds to the nearest integer, then lowers odd results by one: 5.4 gives 4 and 6.5 gives 6.
     * A negative odd result stays odd because its remainder is -1, but setShadowSize rejects
     * negatives first.
     */
    private static int roundToEven(float value) {
        int i = Math.round(value);
        return i % 2 == 1 ? i - 1 : i;
    }

    /**
     * Affects only getPadding, so it invalidates without setting dirty.
     */
    public void setCompatPadding(boolean compatPadding) {
        this.compatPadding = compatPadding;
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha reaches the wrapped drawable through super and both shadow paints directly, so the
        // shadow and the content fade together.
        super.setAlpha(alpha);
        edgePaint.setAlpha(alpha);
        cornerPaint.setAlpha(alpha);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // super is not called, so the wrapped drawable is not resized here; it gets the inner
        // rectangle from updateBounds at the next draw.
        dirty = true;
    }

    void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0F || maxShadowSize < 0.0F) {
            throw new IllegalArgumentException("invalid shadow size");
        }

        float ss = roundToEven(shadowSize);
        float cr = roundToEven(maxShadowSize);

        // An even-rounded size above the maximum is cut down to it: 9 with a maximum of 6 becomes
        // 8, then 6.
        if (ss > cr) {
            if (!clamped) {
                clamped = true;
            }
            ss = cr;
        }

        // Unchanged values skip invalidation; shadowOffset comes from the clamped size, so 6 gives
        // 9.
        if (this.shadowSize != ss || this.maxShadowSize != cr) {
            this.shadowSize = ss;
            this.maxShadowSize = cr;
            shadowOffset = (float) Math.round(ss * 1.5F);
            shadowSizeOffset = cr;
            dirty = true;
            invalidateSelf();
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Uses maxShadowSize as the shadow size and cornerRadius as the radius. Both paddings
        // round up to whole pixels.
        int vOffset = (int) Math.ceil((double) calculateVerticalPadding(maxShadowSize, cornerRadius, compatPadding));
        int hOffset = (int) Math.ceil((double) calculateHorizontalPadding(maxShadowSize, cornerRadius, compatPadding));
        padding.set(hOffset, vOffset, hOffset, vOffset);
        return true;
    }

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean compatPadding) {
        // 1.5 × maxShadowSize, plus (1 - COS_45) × cornerRadius with compatPadding: size 8 and
        // radius 10 give 12 + 2.93 = 14.93, which getPadding rounds up to 15.
        return compatPadding ? (float) ((double) (1.5F * maxShadowSize) + (1.0 - COS_45) * cornerRadius) : 1.5F * maxShadowSize;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean compatPadding) {
        // Same as the vertical padding without the 1.5 factor: size 8 and radius 10 give 10.93,
        // which getPadding rounds up to 11.
        return compatPadding ? (float) ((double) maxShadowSize + (1.0 - COS_45) * cornerRadius) : maxShadowSize;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the wrapped drawable's own opacity.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Any number of size or bounds changes since the last frame costs a single updateBounds
        // here.
        if (dirty) {
            updateBounds(getBounds());
            dirty = false;
        }

        // Shadow first, then the wrapped drawable over it, so shadow pixels inside the inner
        // rectangle are covered wherever that drawable is opaque.
        drawShadow(canvas);
        super.draw(canvas);
    }

    final void setRotation(float rotation) {
        // Rotation is applied at draw time, so a change needs a redraw but no geometry rebuild.
        if (this.rotation != rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }
    }

    private void drawShadow(Canvas canvas) {
        int saveCount = canvas.save();
        // Only the shadow turns, around the inner rectangle's center; the wrapped drawable is
        // drawn after the final restore and is not rotated.
        canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
        float edgeShadowTop = -cornerRadius - shadowOffset;
        float inset = cornerRadius;
        // A strip is drawn only where a side is longer than two corner radii: width 84 with radius
        // 10 leaves a 64-long top strip.
        boolean drawHorizontalEdge = bounds.width() - 2.0F * inset > 0.0F;
        boolean drawVerticalEdge = bounds.height() - 2.0F * inset > 0.0F;
        float f1 = shadowSize - shadowSize * 0.25F;
        float f2 = shadowSize - shadowSize * 0.5F;
        float f3 = shadowSize - shadowSize * 1.0F;
        // f3 is always 0, so the bottom factor is 1. With radius 10 and shadow size 8, innerBounds
        // is 10/14 ≈ 0.71 and the top factor is 10/16 = 0.625, so the shadow reaches less far
        // above than below.
        float innerBounds = inset / (inset + f2);
        float innerBoundsTop = inset / (inset + f1);
        float innerBoundsBottom = inset / (inset + f3);
        int saveCount2 = canvas.save();
        // Each corner moves to its arc center, scales, rotates the top-left ring into place and
        // fills it, then draws that side's strip.
        canvas.translate(bounds.left + inset, bounds.top + inset);
        canvas.scale(innerBounds, innerBoundsTop);
        canvas.drawPath(path, edgePaint);

        if (drawHorizontalEdge) {
            // Undoing the x scale keeps the strip at full side length while its thickness stays
            // scaled.
            canvas.scale(1.0F / innerBounds, 1.0F);
            canvas.drawRect(0.0F, edgeShadowTop, bounds.width() - 2.0F * inset, -cornerRadius, cornerPaint);
        }

        canvas.restoreToCount(saveCount2);
        int saveCount4 = canvas.save();
        canvas.translate(bounds.right - inset, bounds.bottom - inset);
        canvas.scale(innerBounds, innerBoundsBottom);
        canvas.rotate(180.0F);
        canvas.drawPath(path, edgePaint);

        if (drawHorizontalEdge) {
            canvas.scale(1.0F / innerBounds, 1.0F);
            // This strip runs from -cornerRadius - shadowOffset to -cornerRadius + shadowOffset,
            // twice as thick as the others, with half of it inside the inner rectangle under the
            // wrapped drawable.
            canvas.drawRect(0.0F, edgeShadowTop, bounds.width() - 2.0F * inset, -cornerRadius + shadowOffset, cornerPaint);
        }

        canvas.restoreToCount(saveCount4);
        int saveCount3 = canvas.save();
        canvas.translate(bounds.left + inset, bounds.bottom - inset);
        canvas.scale(innerBounds, innerBoundsBottom);
        canvas.rotate(270.0F);
        canvas.drawPath(path, edgePaint);

        if (drawVerticalEdge) {
            // After the 270° turn the local x axis runs along the original y axis, so dividing by
            // innerBoundsBottom restores the strip's full length.
            canvas.scale(1.0F / innerBoundsBottom, 1.0F);
            canvas.drawRect(0.0F, edgeShadowTop, bounds.height() - 2.0F * inset, -cornerRadius, cornerPaint);
        }

        canvas.restoreToCount(saveCount3);
        int saveCount5 = canvas.save();
        canvas.translate(bounds.right - inset, bounds.top + inset);
        canvas.scale(innerBounds, innerBoundsTop);
        canvas.rotate(90.0F);
        canvas.drawPath(path, edgePaint);

        if (drawVerticalEdge) {
            // Same as the left side, undoing innerBoundsTop for this corner.
            canvas.scale(1.0F / innerBoundsTop, 1.0F);
            canvas.drawRect(0.0F, edgeShadowTop, bounds.height() - 2.0F * inset, -cornerRadius, cornerPaint);
        }

        canvas.restoreToCount(saveCount5);
        canvas.restoreToCount(saveCount);
    }

    private void buildShapeAndShaders() {
        RectF innerBounds = new RectF(-cornerRadius, -cornerRadius, cornerRadius, cornerRadius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-shadowOffset, -shadowOffset);
        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }
        path.setFillType(Path.FillType.EVEN_ODD);
        // Traces one quarter ring in the top-left quadrant: out along the x axis by shadowOffset,
        // along the outer arc up to the top, then back along the inner arc.
        path.moveTo(-cornerRadius, 0.0F);
        path.rLineTo(-shadowOffset, 0.0F);
        path.arcTo(outerBounds, 180.0F, 90.0F, false);
        path.arcTo(innerBounds, 270.0F, -90.0F, false);
        path.close();
        // shadowRadius equals cornerRadius + shadowOffset: 10 + 9 = 19 gives a startRatio of about
        // 0.53 and a mid stop at about 0.76.
        float shadowRadius = -outerBounds.top;
        // RadialGradient rejects a zero radius, which occurs only when both the radius and the
        // offset are 0; the paint then keeps whatever shader it had.
        if (shadowRadius > 0.0F) {
            float startRatio = cornerRadius / shadowRadius;
            edgePaint.setShader(new RadialGradient(0.0F, 0.0F, shadowRadius, new int[]{0, shadowStartColor, shadowMidColor, shadowEndColor}, new float[]{0.0F, startRatio, startRatio + (1.0F - startRatio) / 2.0F, 1.0F}, Shader.TileMode.CLAMP));
        }
        // Runs from the ring's inner edge at -cornerRadius to its outer edge, the same y range the
        // strips cover.
        cornerPaint.setShader(new LinearGradient(0.0F, innerBounds.top, 0.0F, outerBounds.top, new int[]{shadowStartColor, shadowMidColor, shadowEndColor}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        cornerPaint.setAntiAlias(false);
    }

    private void updateBounds(Rect bounds) {
        // Bounds 0,0,100,100 with a maximum of 8 give an inner rectangle of 8,12,92,88.
        float verticalOffset = maxShadowSize * 1.5F;
        this.bounds.set(bounds.left + maxShadowSize, bounds.top + verticalOffset, bounds.right - maxShadowSize, bounds.bottom - verticalOffset);
        // The wrapped drawable gets the inner rectangle with fractions truncated, and the path and
        // shaders are rebuilt for it.
        getWrappedDrawable().setBounds((int) this.bounds.left, (int) this.bounds.top, (int) this.bounds.right, (int) this.bounds.bottom);
        buildShapeAndShaders();
    }

    public void setShadowSize(float shadowSize) {
        // The current maximum stays, so the value passed in is clamped to it.
        setShadowSize(shadowSize, this.maxShadowSize);
    }

    /**
     * Returns the stored even-rounded, clamped size, e.g. 6 after setShadowSize(7.4) with a
     * maximum of 10.
     */
    public float getShadowSize() {
        return shadowSize;
    }
}
