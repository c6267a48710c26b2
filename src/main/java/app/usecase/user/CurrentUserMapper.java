package app.usecase.user;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import g.y.d.k_2;

/**
 * Stateless, so one shared INSTANCE serves every call. Each profile is replaced by
 * asCurrentUser().
 */
final class CurrentUserMapper<T, R> implements e.b.s.e_2<UserProfile, com.zalnolin.scout.domain.model.user_profile.UserProfile> {
    public static final CurrentUserMapper INSTANCE = new CurrentUserMapper();

    @Override
    public final UserProfile a(UserProfile it) {
        k_2.e(it, "it");
        return it.asCurrentUser();
    }
}
