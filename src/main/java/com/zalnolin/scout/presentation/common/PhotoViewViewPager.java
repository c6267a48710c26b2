/*
 * A ViewPager that catches IllegalArgumentException thrown by the base touch interception and
 * reports the event as not intercepted, so the gesture stays with the child views.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class PhotoViewViewPager extends ViewPager {
    public PhotoViewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }
}
