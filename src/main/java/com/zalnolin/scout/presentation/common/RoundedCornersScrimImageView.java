/*
 * An ImageView that paints a scrim colour over its image inside a rounded rectangle and can force
 * itself square. onMeasure sizes the view, then rebuilds the shared rect and path from the
 * measured bounds and the current corner radius. onDraw draws the image, clips to that path and
 * fills the rounded rect with scrimPaint when its colour is non-zero. Corner radius, scrim colour
 * and squaring come from the styleable or the setters; squaring requests a new layout, while the
 * other two only invalidate.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class RoundedCornersScrimImageView extends ImageView {
    /**
     * Starts at 0, which gives square corners until a radius is set.
     */
    private float cornerRadius;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Flag 1 is ANTI_ALIAS_FLAG, which smooths the rounded edges of the scrim.
     */
    private final Paint scrimPaint = new Paint(1);
    private boolean squared;

    public RoundedCornersScrimImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundedCornersScrimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FILL makes drawRoundRect paint the whole area rather than just an outline.
        this.scrimPaint.setStyle(Paint.Style.FILL);
        applyStyleAttributes(context, attrs);
    }

    /**
     * Index 0 is the radius (default 0), index 1 the scrim colour and index 2 squared. The last
     * two fall back to their current values, so an absent attribute leaves them unchanged.
     */
    private final void applyStyleAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attributes = R.styleable.RoundedCornersScrimImageView;
            final class CornerStyleAttributeBinder extends Lambda<Unit> implements Function1<TypedArray, Unit> {
                CornerStyleAttributeBinder() {
                    super(1);
                }

                public final void bind(TypedArray typedArray) {
                    RoundedCornersScrimImageView.this.setCornerRadius(typedArray.getDimension(0, 0.0f));
                    RoundedCornersScrimImageView.this.getScrimPaint().setColor(typedArray.getColor(1, RoundedCornersScrimImageView.this.getScrimColor()));
                    RoundedCornersScrimImageView.this.setSquared(typedArray.getBoolean(2, RoundedCornersScrimImageView.this.getSquared()));
                }

                @Override
                public Unit invoke(TypedArray typedArray) {
                    bind(typedArray);
                    return Unit.INSTANCE;
                }
            }
            AttributeExtensionsKt.extractAttributes(attrs, context, attributes, new CornerStyleAttributeBinder());
        }
    }

    public static void getPath$annotations() {
    }

    public static void getRect$annotations() {
    }

    public static void getScrimPaint$annotations() {
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final Path getPath() {
        return this.path;
    }

    public final RectF getRect() {
        return this.rect;
    }

    public final int getScrimColor() {
        return this.scrimPaint.getColor();
    }

    public final Paint getScrimPaint() {
        return this.scrimPaint;
    }

    public final boolean getSquared() {
        return this.squared;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip is applied after super.onDraw, so it limits only the scrim drawn below, not the
        // image already drawn.
        canvas.clipPath(this.path);
        // A colour value of 0, fully transparent, skips the fill entirely.
        if (this.scrimPaint.getColor() != 0) {
            canvas.save();
            canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, this.scrimPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A squared view takes its height from the width spec.
        if (this.squared) {
            // For example, a width spec of exactly 300px makes the view 300 by 300, whatever
            // height the layout asked for.
            heightMeasureSpec = widthMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rebuilt on every measure so the drawing matches the latest size. With width 300, height
        // 200 and radius 16, the clip is a 300 by 200 rectangle with 16px corners.
        RectF rectF = this.rect;
        rectF.left = 0.0f;
        rectF.right = (float) getMeasuredWidth();
        rectF.top = 0.0f;
        rectF.bottom = (float) getMeasuredHeight();
        this.path.reset();
        this.path.addRoundRect(this.rect, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
        invalidate();
    }

    /**
     * Only invalidates. Because the path is rebuilt in onMeasure, the clip keeps the previous
     * radius until the next measure pass, while the scrim rectangle uses the new radius at once.
     */
    public final void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public final void setScrimColor(int color) {
        this.scrimPaint.setColor(color);
        invalidate();
    }

    /**
     * Requests a layout rather than just redrawing, because squaring changes the measured height.
     */
    public final void setSquared(boolean squared) {
        this.squared = squared;
        requestLayout();
    }
}
