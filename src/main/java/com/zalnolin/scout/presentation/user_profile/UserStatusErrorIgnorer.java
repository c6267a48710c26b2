package com.zalnolin.scout.presentation.user_profile;

/* Ignores errors */
final class UserStatusErrorIgnorer<T> implements e.b.s.d_2<Throwable> {

    /**
     * Holds no state, so one shared instance serves every status request.
     */
    public static final UserStatusErrorIgnorer INSTANCE = new UserStatusErrorIgnorer();

    @Override
    public final void e(Throwable t) {}
}
