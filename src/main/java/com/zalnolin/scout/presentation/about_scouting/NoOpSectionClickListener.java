/*
 * Default section listener for AboutScoutingAdapter: one shared instance that rejects a null list
 * and otherwise does nothing. A section click made before a real listener is set leaves the screen
 * unchanged.
 */
package com.zalnolin.scout.presentation.about_scouting;

import com.zalnolin.scout.domain.model.about_scouting.AboutScoutingPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class NoOpSectionClickListener extends Lambda<Unit> implements Function1<List<? extends AboutScoutingPage>, Unit> {
    public static final NoOpSectionClickListener INSTANCE = new NoOpSectionClickListener();

    NoOpSectionClickListener() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Unit invoke(List<? extends AboutScoutingPage> sections) {
        // Raw cast from the wildcard list type to the List parameter onSectionClick takes.
        onSectionClick((List) sections);
        return Unit.INSTANCE;
    }

    public final void onSectionClick(List<AboutScoutingPage> noName_0) {
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
    }
}
