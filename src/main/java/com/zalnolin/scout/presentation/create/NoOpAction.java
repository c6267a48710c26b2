/*
 * Completion action that does nothing, for subscriptions where only the Completable's own work
 * matters.
 */
package com.zalnolin.scout.presentation.create;

import io.reactivex.functions.Action;

final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
