/*
 * Error consumer that discards every Throwable it receives. It handles errors from the user-status
 * fetch made in onCreate.
 */
package com.zalnolin.scout.presentation.notification;

import io.reactivex.functions.Consumer;

final class StatusErrorIgnorer<T> implements Consumer<Throwable> {
    public static final StatusErrorIgnorer INSTANCE = new StatusErrorIgnorer();

    @Override
    public final void accept(Throwable it) {
    }
}
