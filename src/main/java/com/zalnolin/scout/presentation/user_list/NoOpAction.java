/*
 * RxJava Action whose run does nothing, shared through one static instance.
 */
package com.zalnolin.scout.presentation.user_list;

final class NoOpAction implements io.reactivex.functions.Action {

    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
