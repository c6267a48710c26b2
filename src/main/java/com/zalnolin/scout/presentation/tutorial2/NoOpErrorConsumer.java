/*
 * A single shared, stateless instance serves as an RxJava error callback. accept does nothing with
 * the Throwable, so after a failure the subscriber simply stops and the view is left unchanged.
 */
package com.zalnolin.scout.presentation.tutorial2;

import io.reactivex.functions.Consumer;

/* Ignores errors of the country lookup. */
final class NoOpErrorConsumer<T> implements Consumer<Throwable> {

    static final NoOpErrorConsumer<Object> INSTANCE = new NoOpErrorConsumer<>();

    private NoOpErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        // NoOp
    }
}
