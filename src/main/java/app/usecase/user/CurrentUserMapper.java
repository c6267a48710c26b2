/*
 * Maps each profile passing through an RxJava map to the result of its asCurrentUser call. The one
 * shared INSTANCE is used by GetLoggedInUserProfileUseCase before it saves fetched profiles.
 */
package app.usecase.user;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import kotlin.jvm.internal.Intrinsics;

final class CurrentUserMapper<T, R> implements io.reactivex.functions.Function<UserProfile, com.zalnolin.scout.domain.model.user_profile.UserProfile> {
    public static final CurrentUserMapper INSTANCE = new CurrentUserMapper();

    @Override
    public final UserProfile apply(UserProfile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.asCurrentUser();
    }
}
