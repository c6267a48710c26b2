package com.zalnolin.scout.presentation.select_scouting_interests;

import app.usecase.interests.GetScoutingInterests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import e.b.m;

import g.y.d.k_2;

import java.util.List;

/**
 * Supplies the multi-select list from the GetScoutingInterests use case.
 */
public class ScoutingInterestsLoader extends MultiSelectModel<ScoutingInterestListItem> {

    private final GetScoutingInterests useCase;

    public ScoutingInterestsLoader(GetScoutingInterests getScoutingInterestsUseCase) {
        super();
        k_2.e(getScoutingInterestsUseCase, "getScoutingInterestsUseCase");
        this.useCase = getScoutingInterestsUseCase;
    }

    private final m<ScoutingInterests> getScoutingInterests() {
        return this.useCase.execute();
    }

    // Every scouting interest becomes an unchecked list item.
    @Override
    public m<List<ScoutingInterestListItem>> getContent() {
        // Flattening comes before mapping because the mapper takes a single ScoutingInterest. Each
        // call runs the use case again, and every item comes out unchecked.
        m interestItems = this.getScoutingInterests().v(ScoutingInterestsFlattener.INSTANCE).g(ScoutingInterestToItemMapper.INSTANCE).n();
        k_2.d(interestItems, "getScoutingInterests()\n …                .toList()");
        return interestItems;
    }
}
