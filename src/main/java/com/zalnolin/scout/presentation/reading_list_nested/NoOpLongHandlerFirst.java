/*
 * Default click handler of ReadingListNestedAdapter: it ignores the id and returns Unit, and the
 * one shared INSTANCE serves every adapter until setClickHandler replaces it.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpLongHandlerFirst extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final NoOpLongHandlerFirst INSTANCE = new NoOpLongHandlerFirst();

    NoOpLongHandlerFirst() {
        super(1);
    }

    @Override
    public Unit invoke(Long o) {
        accept(o.longValue());
        return Unit.INSTANCE;
    }

    public final void accept(long v) {
    }
}
