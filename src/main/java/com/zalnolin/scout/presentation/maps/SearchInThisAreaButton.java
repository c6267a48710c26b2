/*
 * Card view that inflates the view_search_in_this_area layout into itself and exposes its
 * ViewAnimator and TextView through ViewBinder delegates bound by id. Kotlin property references
 * built once in the static block are passed to each delegate's getValue. setActive ties the
 * enabled state to which animator child is shown.
 */
package com.zalnolin.scout.presentation.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;

import lib.binding.ViewBinder;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class SearchInThisAreaButton extends CardView {
    /**
     * Index 0 holds the viewAnimator property and index 1 the textView property; the getters
     * depend on this order.
     */
    static final KProperty[] properties;
    private final ReadOnlyProperty viewAnimatorDelegate;
    private final ReadOnlyProperty textViewDelegate;

    static {
        KProperty[] propertyArray = new KProperty[2];
        PropertyReference1Impl viewAnimatorProperty = new PropertyReference1Impl(SearchInThisAreaButton.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(viewAnimatorProperty);
        propertyArray[0] = viewAnimatorProperty;
        PropertyReference1Impl textViewProperty = new PropertyReference1Impl(SearchInThisAreaButton.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
        Reflection.property1(textViewProperty);
        propertyArray[1] = textViewProperty;
        properties = propertyArray;
    }

    public SearchInThisAreaButton(Context context, AttributeSet attributeSet) {
        // Uses defStyleAttr 0, meaning no default style attribute is applied.
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SearchInThisAreaButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The delegates are bound by id here, before inflateLayout adds the child views.
        this.viewAnimatorDelegate = ViewBinder.bindView(this, R.id.viewAnimator);
        this.textViewDelegate = ViewBinder.bindView(this, R.id.textView);
        Intrinsics.checkNotNullParameter(context, "context");

        inflateLayout(context);
    }

    private final void inflateLayout(Context context) {
        // The card itself is passed as root, so the inflated views become its children.
        FrameLayout.inflate(context, R.layout.view_search_in_this_area, this);
    }

    public final TextView getTextView() {
        return (TextView) textViewDelegate.getValue(this, properties[1]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimatorDelegate.getValue(this, properties[0]);
    }

    /**
     * true enables the card and shows animator child 0; false disables it and shows child 1.
     */
    public void setActive(boolean active) {
        setEnabled(active);
        getViewAnimator().setDisplayedChild(!active ? 1 : 0);
    }
}
