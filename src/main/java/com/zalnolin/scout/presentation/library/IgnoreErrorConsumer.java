/*
 * Provides a shared RxJava error callback that discards any Throwable, so a failed subscription
 * ends without reporting anything.
 */
package com.zalnolin.scout.presentation.library;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        // Errors while counting active filters are ignored
    }
}
