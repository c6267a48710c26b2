/*
 * A horizontal, centred LinearLayout that inflates rounded_button into itself and acts as a button
 * with an optional icon and a label. init inflates first. Only when attributes are given does it
 * read the RoundedButton styleable to set the background, icon, label text and label colour, and
 * it then fixes orientation and gravity. The child views and two fallback colours come from lazily
 * bound read-only properties, and getText and setText expose only the label.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.binding.ViewBinder;

import org.scout.android.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class RoundedButton extends LinearLayout {
    /**
     * Descriptors passed to the delegates, by index: 0 icon, 1 text, 2 default background colour,
     * 3 default title colour. Each private getter uses its own index.
     */
    static final KProperty[] propertyDelegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(RoundedButton.class, "iconView", "getIconView()Landroid/widget/ImageView;", 0)), Reflection.property1(new PropertyReference1Impl(RoundedButton.class, "textView", "getTextView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(RoundedButton.class, "DEFAULT_BACKGROUND_COLOR", "getDEFAULT_BACKGROUND_COLOR()I", 0)), Reflection.property1(new PropertyReference1Impl(RoundedButton.class, "DEFAULT_TITLE_COLOR", "getDEFAULT_TITLE_COLOR()I", 0))};
    /**
     * Bound as colour ints: white for the background fallback and scout_light for the label
     * fallback.
     */
    private final ReadOnlyProperty defaultBackgroundColorDelegate = ViewBinder.bindColor(this, android.R.color.white);
    private final ReadOnlyProperty defaultTitleColorDelegate = ViewBinder.bindColor(this, R.color.scout_light);
    private final ReadOnlyProperty iconViewDelegate = ViewBinder.bindView(this, R.id.rounded_button_icon);
    private final ReadOnlyProperty textViewDelegate = ViewBinder.bindView(this, R.id.rounded_button_text);

    public RoundedButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private final void applyStyleAttributes(Context context, AttributeSet attrs) {
        // Stays null when context is null, which skips all of the styling below.
        TypedArray typedArray = null;
        if (context != null) {
            int[] attributes = R.styleable.RoundedButton;
            // The TypedArray is recycled at the end of this block, after the last read.
            typedArray = context.obtainStyledAttributes(attrs, attributes, 0, 0);
        }
        if (typedArray != null) {
            boolean hasNoIcon = true;
            // Without this attribute the background is plain white, a colour and not a resource.
            if (typedArray.hasValue(0)) {
                setBackgroundResource(typedArray.getResourceId(0, 0));
            } else {
                setBackgroundColor(getDEFAULT_BACKGROUND_COLOR());
            }
            // Without an icon attribute the drawable is null, hasNoIcon stays true and the icon
            // gets visibility 8 (GONE). With a drawable it gets 0 (VISIBLE), so an absent icon
            // takes no space in the row.
            Drawable drawable = typedArray.getDrawable(1);
            getIconView().setImageDrawable(drawable);
            ImageView iconView = getIconView();
            if (drawable != null) {
                hasNoIcon = false;
            }
            int visibility = 8;
            if (!hasNoIcon) {
                visibility = 0;
            }
            iconView.setVisibility(visibility);
            // Index 3 supplies the label; if the attribute is absent the label is left empty.
            getTextView().setText(typedArray.getString(3));
            // Index 2 supplies the label colour, falling back to scout_light when absent.
            getTextView().setTextColor(typedArray.getColor(2, getDEFAULT_TITLE_COLOR()));
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    private final void init(Context context, AttributeSet attrs) {
        // Attaches the inflated children to this view, which must happen before
        // applyStyleAttributes looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.rounded_button, this, true);
        if (attrs != null) {
            applyStyleAttributes(context, attrs);
        }
        // 0 is horizontal and 17 is centre. They are set after styling, so they apply whether or
        // not attributes were present.
        setOrientation(0);
        setGravity(17);
    }

    private final int getDEFAULT_BACKGROUND_COLOR() {
        return ((Number) this.defaultBackgroundColorDelegate.getValue(this, propertyDelegates[2])).intValue();
    }

    private final int getDEFAULT_TITLE_COLOR() {
        return ((Number) this.defaultTitleColorDelegate.getValue(this, propertyDelegates[3])).intValue();
    }

    private final ImageView getIconView() {
        return (ImageView) this.iconViewDelegate.getValue(this, propertyDelegates[0]);
    }

    private final TextView getTextView() {
        return (TextView) this.textViewDelegate.getValue(this, propertyDelegates[1]);
    }

    public final String getText() {
        return getTextView().getText().toString();
    }

    public final void setText(String value) {
        getTextView().setText(value);
    }
}
