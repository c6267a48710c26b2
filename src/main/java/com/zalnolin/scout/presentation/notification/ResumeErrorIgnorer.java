/*
 * Error consumer that discards every Throwable it receives. It handles errors from the user-status
 * check made in onResume.
 */
package com.zalnolin.scout.presentation.notification;

import io.reactivex.functions.Consumer;

final class ResumeErrorIgnorer<T> implements Consumer<Throwable> {
    public static final ResumeErrorIgnorer INSTANCE = new ResumeErrorIgnorer();

    @Override
    public final void accept(Throwable it) {
    }
}
