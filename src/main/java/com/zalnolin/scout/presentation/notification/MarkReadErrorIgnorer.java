/*
 * Error consumer that discards every Throwable it receives. The presenter passes it as the error
 * handler for the mark-as-read subscription.
 */
package com.zalnolin.scout.presentation.notification;

import io.reactivex.functions.Consumer;

final class MarkReadErrorIgnorer<T> implements Consumer<Throwable> {
    public static final MarkReadErrorIgnorer INSTANCE = new MarkReadErrorIgnorer();

    @Override
    public final void accept(Throwable it) {
    }
}
