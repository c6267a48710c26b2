/*
 * Types MultiSelectView to the goal list and passes on the adapter of SDGCheckableItem entries and
 * the item decoration.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.domain.model.select_event_sdg.SDGCheckableItem;
import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds nothing to MultiSelectView. It only fixes the presenter and item types for this screen.
 */
public class SelectEventSdgView extends MultiSelectView<SelectEventSdgPresenter, SDGCheckableItem> {
    /**
     * The null checks follow the super call, so a null argument reaches MultiSelectView before
     * this constructor rejects it.
     */
    public SelectEventSdgView(CheckableList<SDGCheckableItem> adapter, RecyclerView.ItemDecoration itemDecoration) {
        super(adapter, itemDecoration);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
    }
}
