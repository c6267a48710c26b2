/*
 * Default long-click handler of ReadingListNestedAdapter: it ignores the id and returns Unit, and
 * the one shared INSTANCE serves every adapter until setLongClickHandler replaces it.
 */
package com.zalnolin.scout.presentation.reading_list_nested;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpLongHandlerSecond extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final NoOpLongHandlerSecond INSTANCE = new NoOpLongHandlerSecond();

    NoOpLongHandlerSecond() {
        super(1);
    }

    public final void accept(long v) {
    }

    @Override
    public Unit invoke(Long o) {
        accept(o.longValue());
        return Unit.INSTANCE;
    }
}
