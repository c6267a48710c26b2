/*
 * Default link listener for AboutScoutingAdapter: one shared instance that rejects null arguments
 * and otherwise does nothing, so a link click before a real listener is set has no effect.
 */
package com.zalnolin.scout.presentation.about_scouting;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpLinkClickListener extends Lambda<Unit> implements Function2<String, String, Unit> {
    public static final NoOpLinkClickListener INSTANCE = new NoOpLinkClickListener();

    NoOpLinkClickListener() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    public Unit invoke(String url, String sectionName) {
        onLinkClick(url, sectionName);
        return Unit.INSTANCE;
    }

    public final void onLinkClick(String noName_0, String noName_1) {
        Intrinsics.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(noName_1, "<anonymous parameter 1>");
    }
}
