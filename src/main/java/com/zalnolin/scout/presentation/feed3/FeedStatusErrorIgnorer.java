/*
 * Discards errors; given to subscribe, it keeps status-load errors from reaching RxJava's global
 * error handler.
 */
package com.zalnolin.scout.presentation.feed3;

import io.reactivex.functions.Consumer;

final class FeedStatusErrorIgnorer<T> implements Consumer<Throwable> {
    public static final FeedStatusErrorIgnorer INSTANCE = new FeedStatusErrorIgnorer<>();

    @Override
    public final void accept(Throwable t) { /* NO-OP */ }
}
