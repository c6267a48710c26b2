/*
 * Multi-select view for scouting interests, specialised only by its type parameters; list
 * behaviour comes from the base class, which receives the checkable adapter and the divider
 * decoration.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import kotlin.jvm.internal.Intrinsics;

public class SelectScoutingInterestsView extends MultiSelectView<SelectScoutingInterestsPresenter, ScoutingInterestListItem> {
    public SelectScoutingInterestsView(CheckableList<ScoutingInterestListItem> multiSelectAdapter, RecyclerView.ItemDecoration itemDecoration) {
        super(multiSelectAdapter, itemDecoration);
        // Both arguments reach the superclass constructor before these null checks run, so a null
        // fails here only after super has returned.
        Intrinsics.checkNotNullParameter(multiSelectAdapter, "multiSelectAdapter");
        Intrinsics.checkNotNullParameter(itemDecoration, "itemDecoration");
    }
}
