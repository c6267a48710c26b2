/*
 * Shared error callback that discards the Throwable; TutorialPresenter uses it when storing the
 * chosen country fails.
 */
package com.zalnolin.scout.presentation.tutorial;

import io.reactivex.functions.Consumer;

final class NoOpErrorHandler<T> implements Consumer<Throwable> {

    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler<>();

    @Override
    public final void accept(final Throwable t) {
    }
}
