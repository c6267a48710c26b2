/*
 * Error consumer for the signed-in user's status lookup; when the lookup fails, the follow
 * controls are simply left unbound.
 */
package com.zalnolin.scout.presentation.user_profile;

/* Ignores errors */
final class UserStatusErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {

    public static final UserStatusErrorIgnorer INSTANCE = new UserStatusErrorIgnorer();

    @Override
    public final void accept(Throwable t) {}
}
