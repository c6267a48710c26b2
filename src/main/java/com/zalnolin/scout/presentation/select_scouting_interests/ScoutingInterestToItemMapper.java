/*
 * RxJava mapping function that turns each scouting interest into an unchecked list item; the
 * loader passes its shared INSTANCE into its stream.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterest;

import kotlin.jvm.internal.Intrinsics;

final class ScoutingInterestToItemMapper<T, R> implements io.reactivex.functions.Function<ScoutingInterest, ScoutingInterestListItem> {

    public static final ScoutingInterestToItemMapper INSTANCE = new ScoutingInterestToItemMapper();

    @Override
    public final ScoutingInterestListItem apply(ScoutingInterest it) {
        // A null interest throws here instead of reaching the item constructor.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScoutingInterestListItem(it, false);
    }

    ScoutingInterestToItemMapper() {
    }
}
