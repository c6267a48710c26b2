/*
 * Discards errors from the user status subscription in RsvpFeedPresenter.onCreate, so the view
 * keeps its current status.
 */
package com.zalnolin.scout.presentation.feed3;

import io.reactivex.functions.Consumer;

final class UserStatusErrorIgnorer<T> implements Consumer<Throwable> {
    public static final UserStatusErrorIgnorer INSTANCE = new UserStatusErrorIgnorer<>();

    @Override
    public final void accept(Throwable t) { /* NO-OP */ }
}
