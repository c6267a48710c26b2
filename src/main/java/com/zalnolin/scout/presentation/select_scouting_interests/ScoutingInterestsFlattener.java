package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterest;
import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;

import e.b.i_2;
import e.b.j_2;

import g.y.d.k_2;

/**
 * Stateless, so the single INSTANCE is shared. It passes on interests.getList() so the loader can
 * map each ScoutingInterest in it.
 */
final class ScoutingInterestsFlattener<T, R> implements e.b.s.e_2<ScoutingInterests, j_2<? extends ScoutingInterest>> {

    public static final ScoutingInterestsFlattener INSTANCE = new ScoutingInterestsFlattener();

    @Override
    public final j_2<? extends ScoutingInterest> a(ScoutingInterests interests) {
        k_2.e(interests, "interests");
        return i_2.e(interests.getList());
    }

    ScoutingInterestsFlattener() {
    }
}
