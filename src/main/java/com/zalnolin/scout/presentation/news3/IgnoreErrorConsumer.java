/*
 * An RxJava error consumer whose accept discards every Throwable it gets, so a subscription can
 * drop errors quietly.
 */
package com.zalnolin.scout.presentation.news3;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable throwable) {
        // just ignore this error
    }
}
