/*
 * RxJava function that expands one ScoutingInterests value into an Observable emitting each
 * interest of its list in order; the loader passes INSTANCE to flatMapObservable so the interests
 * can be mapped one by one.
 */
package com.zalnolin.scout.presentation.select_scouting_interests;

import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterest;
import com.zalnolin.scout.domain.model.scouting_interests.ScoutingInterests;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.jvm.internal.Intrinsics;

final class ScoutingInterestsFlattener<T, R> implements io.reactivex.functions.Function<ScoutingInterests, ObservableSource<? extends ScoutingInterest>> {

    public static final ScoutingInterestsFlattener INSTANCE = new ScoutingInterestsFlattener();

    @Override
    public final ObservableSource<? extends ScoutingInterest> apply(ScoutingInterests interests) {
        Intrinsics.checkNotNullParameter(interests, "interests");
        // An empty list yields an Observable that completes without items.
        return Observable.fromIterable(interests.getList());
    }

    ScoutingInterestsFlattener() {
    }
}
