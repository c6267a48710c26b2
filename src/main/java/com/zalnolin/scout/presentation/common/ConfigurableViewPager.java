/*
 * A ViewPager whose swiping can be turned off. While canSwipe is false, both touch handlers return
 * false, so drags are neither intercepted nor able to move pages, and programmatic page changes
 * jump without animation. The flag can be set from the layout through the ConfigurableViewPager
 * styleable or later through setCanSwipe, and it is read on every touch event and every
 * setCurrentItem call.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.zalnolin.scout.presentation.common.extensions.AttributeExtensionsKt;

import org.scout.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public class ConfigurableViewPager extends ViewPager {
    /**
     * Set to true in the constructor before the attributes are read, so a layout without the
     * attribute keeps normal swiping.
     */
    private boolean canSwipe;

    public ConfigurableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.canSwipe = true;
        readAttributes(attributeSet);
    }

    /**
     * Does nothing when attrs is null. Otherwise it passes the styleable to extractAttributes with
     * a binder that copies index 0 into canSwipe, with true as the default.
     */
    private final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            Context context = getContext();
            int[] attributes = R.styleable.ConfigurableViewPager;
            final class CanSwipeAttributeBinder extends Lambda<Unit> implements Function1<TypedArray, Unit> {
                CanSwipeAttributeBinder() {
                    super(1);
                }

                public final void bind(TypedArray typedArray) {
                    ConfigurableViewPager.this.setCanSwipe(typedArray.getBoolean(0, true));
                }

                @Override
                public Unit invoke(TypedArray typedArray) {
                    bind(typedArray);
                    return Unit.INSTANCE;
                }
            }
            AttributeExtensionsKt.extractAttributes(attrs, context, attributes, new CanSwipeAttributeBinder());
        }
    }

    // The requested smoothScroll is ignored: pages scroll smoothly only while swiping is enabled.
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, this.canSwipe);
    }

    public final boolean getCanSwipe() {
        return this.canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Short-circuits, so with swiping off the superclass is never asked and child touches are
        // never intercepted.
        return this.canSwipe && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.canSwipe && super.onTouchEvent(motionEvent);
    }

    public final void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public void setCurrentItem(int item) {
        // Goes through the two-argument overload of the superclass, so the one-argument form gets
        // the same swipe-dependent animation.
        super.setCurrentItem(item, this.canSwipe);
    }
}
