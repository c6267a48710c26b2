/*
 * Completion callback that does nothing, used where only the errors of a Completable need
 * handling.
 */
package com.zalnolin.scout.presentation.feed3;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() { /* NO-OP */ }
}
