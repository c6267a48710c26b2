/*
 * Stateless Action whose run does nothing, shared through INSTANCE as the success callback for
 * RSVP updates.
 */
package com.zalnolin.scout.presentation.global_search;

final class NoOpAction implements io.reactivex.functions.Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
    }

    @Override
    public final void run() {
        // NO-OP
    }
}
