/*
 * Shared error callback that discards the Throwable; TutorialPresenter uses it when finding the
 * user's country fails.
 */
package com.zalnolin.scout.presentation.tutorial;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer<>();

    @Override
    public final void accept(final Throwable t) {
    }
}
