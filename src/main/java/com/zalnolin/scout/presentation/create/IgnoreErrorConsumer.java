/*
 * An Rx error consumer that discards every Throwable it receives; IGNORE is a shared instance for
 * subscriptions whose errors should be dropped.
 */
package com.zalnolin.scout.presentation.create;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final IgnoreErrorConsumer IGNORE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
    }
}
