/*
 * Shows one link string as a row's title text, after first passing the item to
 * ClickableItemViewHolder's bind. The row's divider is what getView returns for Selectable, and
 * setVisible hands the holder to Selectable.VisibilityHelper. Views are read through ViewBinder
 * delegates keyed by viewProperties.
 */
package com.zalnolin.scout.presentation.details_views.linked;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;

import lib.binding.ViewBinder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class LinkedViewHolder extends ClickableItemViewHolder<String> implements Selectable {
    // Property references handed to the view-binding delegates.
    static final KProperty[] viewProperties;
    private final ReadOnlyProperty dividerView;
    private final ReadOnlyProperty linkedTitleView;

    public final TextView getLinkedTitle() {
        return (TextView) this.linkedTitleView.getValue(this, viewProperties[1]);
    }

    static {
        // The order fixes the indices used by getView (0, divider) and getLinkedTitle (1,
        // linkedTitle).
        viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(LinkedViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(LinkedViewHolder.class, "linkedTitle", "getLinkedTitle()Landroid/widget/TextView;", 0))};
    }

    public LinkedViewHolder(View view) {
        super(view);
        this.dividerView = ViewBinder.bindView(this, R.id.divider);
        this.linkedTitleView = ViewBinder.bindView(this, R.id.linkedTitle);
    }

    @Override
    public View getView() {
        return (View) this.dividerView.getValue(this, viewProperties[0]);
    }

    @Override
    public void setVisible(boolean selected) {
        Selectable.VisibilityHelper.applyVisibility(this, selected);
    }


    @Override
    public void bind(String item) {
        // The base class's bind runs first, with the same string that is then shown as the title.
        super.bind(item);
        TextView linkedTitle = this.getLinkedTitle();
        linkedTitle.setText(item);

    }
}
