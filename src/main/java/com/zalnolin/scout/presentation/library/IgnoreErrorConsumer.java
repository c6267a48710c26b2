package com.zalnolin.scout.presentation.library;

import e.b.s.d_2;

final class IgnoreErrorConsumer<T> implements d_2<Throwable> {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void e(Throwable error) {
        // Errors while counting active filters are ignored
    }
}
