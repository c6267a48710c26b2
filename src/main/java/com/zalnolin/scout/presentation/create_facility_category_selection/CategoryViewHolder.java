/*
 * Displays one CategoryItem row: its name and a pluralised facility count, with clicks handled
 * through ClickableItemViewHolder. The two TextViews come from ViewBinder delegates, which the
 * getters read by passing the matching KProperty from PROPERTIES.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import android.view.View;
import android.widget.TextView;

import lib.binding.ViewBinder;

import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder;
import com.zalnolin.scout.presentation.common.extensions.NumberExtensionsKt;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class CategoryViewHolder extends ClickableItemViewHolder<CategoryItem> {
    private final ReadOnlyProperty categoryNameView = ViewBinder.bindView(this, R.id.categoryName);
    private final ReadOnlyProperty facilitiesCountView = ViewBinder.bindView(this, R.id.facilitiesCount);

    /**
     * The getters index this array: slot 0 belongs to the name view and slot 1 to the count view,
     * so the order of the static block must match them.
     */
    static final KProperty[] PROPERTIES;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl categoryNameProperty = new PropertyReference1Impl(CategoryViewHolder.class, "categoryName", "getCategoryName()Landroid/widget/TextView;", 0);
        Reflection.property1(categoryNameProperty);
        properties[0] = categoryNameProperty;
        PropertyReference1Impl facilitiesCountProperty = new PropertyReference1Impl(CategoryViewHolder.class, "facilitiesCount", "getFacilitiesCount()Landroid/widget/TextView;", 0);
        Reflection.property1(facilitiesCountProperty);
        properties[1] = facilitiesCountProperty;
        PROPERTIES = properties;
    }

    public final TextView getCategoryName() {
        return (TextView) this.categoryNameView.getValue(this, PROPERTIES[0]);
    }

    public final TextView getFacilitiesCount() {
        return (TextView) this.facilitiesCountView.getValue(this, PROPERTIES[1]);
    }

    public CategoryViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(CategoryItem item) {
        super.bind(item);
        getCategoryName().setText(item.getCategoryName());

        TextView countView = getFacilitiesCount();
        // The count serves both as the plural quantity and as the format argument, so a count of 3
        // selects the plural form and fills in 3.
        String countString = countView.getResources().getQuantityString(R.plurals.facilities_selected_count_format, item.getFacilitiesCount(), item.getFacilitiesCount());
        countView.setText(countString);
        // Visibility follows isPositive of the count. It is set on every bind, so a reused holder
        // does not keep the visibility of its previous row.
        ViewExtensionsKt.setVisible(countView, NumberExtensionsKt.isPositive(item.getFacilitiesCount()));
    }
}
