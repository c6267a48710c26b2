package com.zalnolin.scout.presentation.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;

import core.modules.views.binding.ViewBinder;

import g.b0.f_2;
import g.y.d.k_2;
import g.y.d.o;
import g.y.d.q;
import g.z.a_2;

import org.scout.android.R;

/**
 * Card showing a ViewAnimator and a TextView inflated from view_search_in_this_area. That layout
 * must contain both ids.
 */
public class SearchInThisAreaButton extends CardView {
    static final f_2[] properties;
    private final a_2 viewAnimatorDelegate;
    private final a_2 textViewDelegate;

    static {
        // Index order matters: 0 is viewAnimator and 1 is textView, as the getters below read
        // them.
        f_2[] propertyArray = new f_2[2];
        o viewAnimatorProperty = new o(SearchInThisAreaButton.class, "viewAnimator", "getViewAnimator()Landroid/widget/ViewAnimator;", 0);
        q.d(viewAnimatorProperty);
        propertyArray[0] = viewAnimatorProperty;
        o textViewProperty = new o(SearchInThisAreaButton.class, "textView", "getTextView()Landroid/widget/TextView;", 0);
        q.d(textViewProperty);
        propertyArray[1] = textViewProperty;
        properties = propertyArray;
    }

    public SearchInThisAreaButton(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0.
        this(context, attributeSet, 0);
        k_2.e(context, "context");
    }

    public SearchInThisAreaButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The delegates are created before the layout is inflated into this card. The getters read
        // the child views afterwards.
        this.viewAnimatorDelegate = ViewBinder.bindView(this, R.id.viewAnimator);
        this.textViewDelegate = ViewBinder.bindView(this, R.id.textView);
        k_2.e(context, "context");

        inflateLayout(context);
    }

    private final void inflateLayout(Context context) {
        FrameLayout.inflate(context, R.layout.view_search_in_this_area, this);
    }

    public final TextView getTextView() {
        return (TextView) textViewDelegate.a(this, properties[1]);
    }

    public final ViewAnimator getViewAnimator() {
        return (ViewAnimator) viewAnimatorDelegate.a(this, properties[0]);
    }

    /**
     * Also toggles enabled. Active shows child 0 and inactive shows child 1, so the layout's child
     * order must match.
     */
    public void setActive(boolean active) {
        setEnabled(active);
        getViewAnimator().setDisplayedChild(!active ? 1 : 0);
    }
}
