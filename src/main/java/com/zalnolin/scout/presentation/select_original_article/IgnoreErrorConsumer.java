package com.zalnolin.scout.presentation.select_original_article;

/**
 * Discards every error it receives; the single INSTANCE is shared by all callers.
 */
final class IgnoreErrorConsumer<T> implements e.b.s.d_2<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void e(Throwable throwable) {
    }
}
