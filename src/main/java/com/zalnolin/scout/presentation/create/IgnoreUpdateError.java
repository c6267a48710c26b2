/*
 * Drops every error from subscribeWithProgress writes, so a failed update skips the draft reload.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Consumer;

final class IgnoreUpdateError<T> implements Consumer<Throwable> {
    public static final IgnoreUpdateError INSTANCE = new IgnoreUpdateError();

    IgnoreUpdateError() {
    }

    @Override
    public final void accept(Throwable it) {
    }
}
