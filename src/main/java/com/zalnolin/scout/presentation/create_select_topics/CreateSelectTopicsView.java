/*
 * Hands the topic checkable list and the item decoration straight to MultiSelectView, fixing its
 * presenter and item types. Both arguments are null-checked only after the super constructor has
 * already received them.
 */
package com.zalnolin.scout.presentation.create_select_topics;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds nothing to MultiSelectView. It only fixes the presenter and item types for this screen.
 */
public class CreateSelectTopicsView extends MultiSelectView<CreateSelectTopicsPresenter, TopicCheckableItem> {
    public CreateSelectTopicsView(CheckableList<TopicCheckableItem> selectionState, RecyclerView.ItemDecoration itemDecoration) {
        super(selectionState, itemDecoration);
        Intrinsics.checkNotNullParameter(selectionState, "selectionState");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
    }
}
