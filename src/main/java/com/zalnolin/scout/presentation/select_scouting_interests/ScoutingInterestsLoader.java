/*
 * Supplies the content for the interest multi-select screen by running the injected use case and
 * converting the resulting interests into list items. The use case is held from construction, and
 * execute is called again on each getContent call.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import app.usecase.interests.GetScoutingInterests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;
import com.zalnolin.scout.presentation.multiselect.MultiSelectModel;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ScoutingInterestsLoader extends MultiSelectModel<ScoutingInterestListItem> {

    private final GetScoutingInterests useCase;

    public ScoutingInterestsLoader(GetScoutingInterests getScoutingInterestsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getScoutingInterestsUseCase, "getScoutingInterestsUseCase");
        this.useCase = getScoutingInterestsUseCase;
    }

    private final Single<ScoutingInterests> getScoutingInterests() {
        return this.useCase.execute();
    }

    // Every scouting interest becomes an unchecked list item.
    @Override
    public Single<List<ScoutingInterestListItem>> getContent() {
        // Flattens the single result into one emission per interest, maps each to an item and
        // collects them back into one list in source order; an empty interests list gives an empty
        // list, and an error from the use case ends the Single with that error.
        Single interestItems = this.getScoutingInterests().flatMapObservable(ScoutingInterestsFlattener.INSTANCE).map(ScoutingInterestToItemMapper.INSTANCE).toList();
        Intrinsics.checkNotNullExpressionValue(interestItems, "getScoutingInterests()\n …                .toList()");
        return interestItems;
    }
}
