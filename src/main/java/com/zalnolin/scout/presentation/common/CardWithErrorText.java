/*
 * Custom CardView that inflates a title-and-text layout into itself and exposes both texts as
 * strings through getters and setters. Each child TextView is reached through a ViewBinder
 * delegate keyed by its view id, read with the Kotlin property reference at the matching index of
 * titleTextProperties: 0 for the title, 1 for the text.
 */
package com.zalnolin.scout.presentation.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lib.binding.ViewBinder;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

/**
 * A {@link CardView} showing a title and a text, inflated from {@code cardview_with_error_text}.
 */
public class CardWithErrorText extends CardView {
    /**
     * Delegates for the title and text ids. A getter must pass the property at the index the
     * static block assigns to its view.
     */
    private final ReadOnlyProperty titleViewDelegate;
    private final ReadOnlyProperty textViewDelegate;

    public CardWithErrorText(Context context, AttributeSet attrs) {
        // Constructor used by XML inflation. It passes a default style attribute of 0.
        this(context, attrs, 0);
    }

    public CardWithErrorText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegates are created before inflation, so both exist by the time any getter can run
        // after construction.
        titleViewDelegate = ViewBinder.bindView(this, R.id.title);
        textViewDelegate = ViewBinder.bindView(this, R.id.text);
        inflateLayout();
    }

    /**
     * Inflates the layout of a card with a title and a text.
     */
    private void inflateLayout() {
        inflate(getContext(), R.layout.cardview_with_error_text, this);
    }

    /**
     * Converts the text view's content to a String through the getStringText extension.
     */
    public String getText() {
        return ViewExtensionsKt.getStringText(getTextView());
    }

    public final TextView getTextView() {
        return (TextView) textViewDelegate.getValue(this, titleTextProperties[1]);
    }

    public String getTitle() {
        return ViewExtensionsKt.getStringText(getTitleView());
    }

    public final TextView getTitleView() {
        return (TextView) titleViewDelegate.getValue(this, titleTextProperties[0]);
    }

    public void setText(String text) {
        getTextView().setText(text);
    }

    public void setTitle(String text) {
        getTitleView().setText(text);
    }

    /**
     * Fixed order: index 0 is titleView and index 1 is textView. getTitleView and getTextView
     * depend on it.
     */
    static final KProperty[] titleTextProperties;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl titleViewProperty = new PropertyReference1Impl(
                CardWithErrorText.class,
                "titleView",
                "getTitleView()Landroid/widget/TextView;",
                0);
        Reflection.property1(titleViewProperty);
        properties[0] = titleViewProperty;
        PropertyReference1Impl textViewProperty = new PropertyReference1Impl(
                CardWithErrorText.class,
                "textView",
                "getTextView()Landroid/widget/TextView;",
                0);
        Reflection.property1(textViewProperty);
        properties[1] = textViewProperty;
        titleTextProperties = properties;
    }
}
