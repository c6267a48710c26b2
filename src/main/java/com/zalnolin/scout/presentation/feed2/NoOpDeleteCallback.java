/*
 * Function1 that takes an item id and does nothing. It serves as the initial delete handler until
 * a real one is set.
 */
package com.zalnolin.scout.presentation.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Default delete callback; ignores the item id
final class NoOpDeleteCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    public static final NoOpDeleteCallback INSTANCE = new NoOpDeleteCallback();

    NoOpDeleteCallback() {
        super(1);
    }

    public final void onLong(long id) {
    }

    @Override
    public Unit invoke(Long value) {
        // Unboxing means a null id would throw here.
        onLong(value.longValue());
        return Unit.INSTANCE;
    }
}
