package com.zalnolin.scout.presentation.select_scouting_interests;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolin.scout.presentation.common.checkable.CheckableList;
import com.zalnolin.scout.presentation.multiselect.MultiSelectView;

import g.y.d.k_2;

/**
 * Adds no behaviour of its own. The adapter and decoration go to MultiSelectView exactly as given.
 */
public class SelectScoutingInterestsView extends MultiSelectView<SelectScoutingInterestsPresenter, ScoutingInterestListItem> {
    public SelectScoutingInterestsView(CheckableList<ScoutingInterestListItem> multiSelectAdapter, RecyclerView.n itemDecoration) {
        super(multiSelectAdapter, itemDecoration);
        k_2.e(multiSelectAdapter, "multiSelectAdapter");
        k_2.e(itemDecoration, "itemDecoration");
    }
}
