/*
 * Error handler for RxJava subscriptions that discards every Throwable it receives, shared as one
 * stateless instance.
 */
package com.zalnolin.scout.presentation.moreactions;

import io.reactivex.functions.Consumer;

/**
 * Swallows errors of the user status stream.
 */
final class IgnoreErrorConsumer<T> implements Consumer<Throwable>
{
    public static final IgnoreErrorConsumer INSTANCE;
    
    @Override
    public final void accept(final Throwable t) {
    }
    
    static {
        INSTANCE = new IgnoreErrorConsumer<Object>();
    }
}
