package com.zalnolin.scout.presentation.news3;

import e.b.s.d_2;

/**
 * Stateless, so one shared instance serves every caller, and any error passed in is dropped.
 */
public final class IgnoreErrorConsumer<T> implements d_2<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void e(Throwable throwable) {
        // just ignore this error
    }
}
