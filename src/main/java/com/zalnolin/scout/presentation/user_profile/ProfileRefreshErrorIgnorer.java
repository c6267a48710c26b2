/*
 * Shared error consumer for the presenter's refresh path, used after retry clicks and changes
 * reported by child screens.
 */
package com.zalnolin.scout.presentation.user_profile;

/* Ignores errors */ final class ProfileRefreshErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProfileRefreshErrorIgnorer INSTANCE = new ProfileRefreshErrorIgnorer();

    @Override
    public final void accept(Throwable t) {}
}
