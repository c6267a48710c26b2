package com.zalnolin.scout.presentation.create;

/**
 * Shared instance; a Throwable handed to it is dropped without any side effect.
 */
public final class IgnoreErrorConsumer<T> implements e.b.s.d_2<Throwable> {
    public static final IgnoreErrorConsumer IGNORE = new IgnoreErrorConsumer();

    @Override
    public final void e(Throwable throwable) {
    }
}
