/*
 * Error consumer for the presenter's background profile reload, so a failed reload leaves the
 * already shown profile in place.
 */
package com.zalnolin.scout.presentation.user_profile;

/* Ignores errors */ final class ProfileLoadErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final ProfileLoadErrorIgnorer INSTANCE = new ProfileLoadErrorIgnorer();

    @Override
    public final void accept(Throwable t) {}
}
