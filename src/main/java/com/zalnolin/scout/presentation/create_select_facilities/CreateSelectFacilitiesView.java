/*
 * Hands the facility checkable list and the item decoration straight to MultiSelectView, fixing
 * its presenter and item types. Both arguments are null-checked only after the super constructor
 * has already received them.
 */
package com.zalnolin.scout.presentation.create_select_facilities;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds nothing to MultiSelectView. It only fixes the presenter and item types for this screen.
 */
public class CreateSelectFacilitiesView extends MultiSelectView<CreateSelectFacilitiesPresenter, FacilityCheckableItem> {
    public CreateSelectFacilitiesView(CheckableList<FacilityCheckableItem> adapter, RecyclerView.ItemDecoration itemDecoration) {
        super(adapter, itemDecoration);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
    }
}
