/*
 * Holds the views of one plain detail row and copies a Detail's title and value into them. Each
 * view is read through a delegate from ViewBinder.bindView together with the matching entry of
 * viewProperties, so the array order (divider, title, value) must match the indices the getters
 * use. The divider is the view that getView returns for Selectable, and setVisible passes the
 * holder to Selectable.VisibilityHelper.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import android.view.View;
import android.widget.TextView;

import com.zalnolin.scout.domain.model.details.Detail;
import com.zalnolin.scout.presentation.common.Selectable;
import com.zalnolin.scout.presentation.common.adapter.ItemViewHolder;

import lib.binding.ViewBinder;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public final class DetailViewHolder extends ItemViewHolder<Detail> implements Selectable {
    // Property references handed to the view-binding delegates.
    static final KProperty[] viewProperties;
    private final ReadOnlyProperty dividerView;
    private final ReadOnlyProperty titleView;
    private final ReadOnlyProperty valueView;


    @Override
    public View getView() {
        // Index 0 is the divider reference built in the static block.
        return (View) this.dividerView.getValue(this, viewProperties[0]);
    }

    @Override
    public void setVisible(boolean selected) {
        Selectable.VisibilityHelper.applyVisibility(this, selected);
    }


    @Override
    public void bind(Detail item) {
        // Title and value are copied as they are; an empty value still produces a row with blank
        // text.
        TextView titleText = this.getTitleView();
        titleText.setText(item.getTitle());
        TextView valueText = this.getValueView();
        valueText.setText(item.getValue());

    }

    public final TextView getTitleView() {
        return (TextView) this.titleView.getValue(this, viewProperties[1]);
    }

    public final TextView getValueView() {
        return (TextView) this.valueView.getValue(this, viewProperties[2]);
    }

    static {
        // The order here fixes the indices: 0 divider, 1 titleView, 2 valueView. Reordering it
        // makes the getters pass the wrong property to their delegates.
        viewProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(DetailViewHolder.class, "divider", "getDivider()Landroid/view/View;", 0)), Reflection.property1(new PropertyReference1Impl(DetailViewHolder.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), Reflection.property1(new PropertyReference1Impl(DetailViewHolder.class, "valueView", "getValueView()Landroid/widget/TextView;", 0))};
    }

    public DetailViewHolder(View view) {
        super(view);
        // DetailsAdapter builds this holder from the single_detail_item layout, which is where
        // these ids are looked up.
        this.dividerView = ViewBinder.bindView(this, R.id.divider);
        this.titleView = ViewBinder.bindView(this, R.id.detailTitle);
        this.valueView = ViewBinder.bindView(this, R.id.detailValue);
    }
}
