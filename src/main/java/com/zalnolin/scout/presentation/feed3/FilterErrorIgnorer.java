/*
 * Discards errors, so a failed filter-change signal neither loads the feed nor reaches RxJava's
 * error handler.
 */
package com.zalnolin.scout.presentation.feed3;

import io.reactivex.functions.Consumer;

final class FilterErrorIgnorer<T> implements Consumer<Throwable> {
    public static final FilterErrorIgnorer INSTANCE = new FilterErrorIgnorer<>();

    @Override
    public final void accept(Throwable t) { /* NO-OP */ }
}
