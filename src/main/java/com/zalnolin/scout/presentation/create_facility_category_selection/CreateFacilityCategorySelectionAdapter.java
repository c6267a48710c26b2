/*
 * RecyclerView adapter for category rows. It inflates one layout for every view type and builds
 * CategoryViewHolders wired to the adapter's item click handler.
 */
package com.zalnolin.scout.presentation.create_facility_category_selection;

import android.view.View;

import com.zalnolin.scout.presentation.common.adapter.ClickableAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.scout.android.R;

public class CreateFacilityCategorySelectionAdapter extends ClickableAdapter<CategoryItem> {
    @Override
    public int getLayoutRes(int viewType) {
        return R.layout.create_facility_category_selection_single_item;
    }

    @Override
    public void setItems(List<? extends CategoryItem> newData) {
        // Skips the update when the new list equals the current one. Because CategoryItem keeps
        // identity equals, a freshly built list with the same values still goes through.
        if (Intrinsics.areEqual(getItems(), newData)) {
            return;
        }
        super.setItems(newData);
    }

    @Override
    public CategoryViewHolder createHolder(View view, int viewType) {
        CategoryViewHolder holder = new CategoryViewHolder(view);
        // The click handler is read when the holder is created, so it must be set before any rows
        // are made.
        holder.setOnClick(getOnItemClick());
        return holder;
    }
}
