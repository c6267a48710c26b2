package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterest;

import g.y.d.k_2;

/**
 * Stateless and shared through INSTANCE. Every item it builds starts unchecked, whatever was
 * selected before.
 */
final class ScoutingInterestToItemMapper<T, R> implements e.b.s.e_2<ScoutingInterest, ScoutingInterestListItem> {

    public static final ScoutingInterestToItemMapper INSTANCE = new ScoutingInterestToItemMapper();

    @Override
    public final ScoutingInterestListItem a(ScoutingInterest it) {
        k_2.e(it, "it");
        return new ScoutingInterestListItem(it, false);
    }

    ScoutingInterestToItemMapper() {
    }
}
