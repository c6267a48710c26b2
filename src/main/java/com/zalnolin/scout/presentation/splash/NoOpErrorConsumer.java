/*
 * Shared error callback with an empty body, so a subscription given this instance ends on failure
 * and takes no further action.
 */
package com.zalnolin.scout.presentation.splash;

import io.reactivex.functions.Consumer;

final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    static final NoOpErrorConsumer instance = new NoOpErrorConsumer();

    @Override
    public final void accept(final Throwable throwable) {
        // errors are ignored
    }
}
