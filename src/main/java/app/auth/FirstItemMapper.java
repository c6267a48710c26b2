package app.auth;

import app.data.userprofile.NewUserProfileEntity;
import app.data.userprofile.UserProfileEntityList;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

// Takes the first entry of the profile list response; null when the list is absent.
final class FirstItemMapper<T, R> implements Function<UserProfileEntityList, NewUserProfileEntity> {
    /**
     * Shared instance with no state.
     */
    public static final FirstItemMapper instance = new FirstItemMapper<>();

    FirstItemMapper() {
    }

    @Override
    public final NewUserProfileEntity apply(UserProfileEntityList it) {
        // The list is read once and null-checked before index 0 is taken.
        List<NewUserProfileEntity> list = it.getData();
        return list != null ? CollectionsKt.getOrNull(list, 0) : null;
    }
}
