/*
 * Success consumer that discards the Boolean result of the mark-as-read call. It is paired with
 * MarkReadErrorIgnorer.
 */
package com.zalnolin.scout.presentation.notification;

import io.reactivex.functions.Consumer;

final class MarkReadResultIgnorer<T> implements Consumer<Boolean> {
    public static final MarkReadResultIgnorer INSTANCE = new MarkReadResultIgnorer();

    @Override
    public final void accept(Boolean it) {
    }
}
