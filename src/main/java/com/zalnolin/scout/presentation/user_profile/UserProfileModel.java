/*
 * Gathers the profile screen's data operations behind one object: fetching a user's profile as a
 * stream, reading the signed-in user's status once, and following or unfollowing a user. Each
 * operation is delegated to its own use case and returns an RxJava type that the caller subscribes
 * to. It extends the reading list model, so the reading list update use case is handed to the
 * parent.
 */
package com.zalnolin.scout.presentation.user_profile;

import androidx.annotation.NonNull;

import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.presenter.AddToReadingListModel;

import io.reactivex.Single;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserProfileUseCase;
import app.readinglist.ReadingListUpdateUseCase;
import app.usecase.userstatus.UserStatusUseCase;

public class UserProfileModel extends AddToReadingListModel {
    @NonNull
    private final GetUserProfileUseCase getUserProfileUseCase;
    @NonNull
    private final UserStatusUseCase getUserStatusUseCase;
    @NonNull
    private final FollowUserUseCase followUserUseCase;
    /**
     * Backs unfollowUser: the unfollow request for a given id is built and run through this use
     * case.
     */
    @NonNull
    private final BlockUserUseCase unFollowUserUseCase;

    public UserProfileModel(@NonNull GetUserProfileUseCase getUserProfileUseCase,
                            @NonNull UserStatusUseCase getUserStatusUseCase,
                            @NonNull FollowUserUseCase followUserUseCase,
                            @NonNull BlockUserUseCase unFollowUserUseCase,
                            @NonNull ReadingListUpdateUseCase addToReadingListUseCase
    ) {
        // The reading list use case goes to the parent, so reading list actions on this screen are
        // served by the parent model.
        super(addToReadingListUseCase);
        this.getUserProfileUseCase = getUserProfileUseCase;
        this.getUserStatusUseCase = getUserStatusUseCase;
        this.followUserUseCase = followUserUseCase;
        this.unFollowUserUseCase = unFollowUserUseCase;
    }

    @NonNull
    public io.reactivex.Flowable<UserProfile> getUserProfile(@NonNull String userId) {
        // Sets the user id on the use case and returns its Flowable; the presenter applies every
        // profile this stream emits, not just the first.
        return getUserProfileUseCase
                .withUserId(userId)
                .execute();
    }

    @NonNull
    public Single<UserStatus> getUserStatus() {
        // A Single that gives one status or an error; the presenter uses it to decide whether
        // follow controls are bound.
        return getUserStatusUseCase.execute();
    }

    @NonNull
    public io.reactivex.Completable followUser(@NonNull String userId) {
        // A Completable that ends without a value; the presenter chains a fresh profile fetch
        // after it finishes.
        return followUserUseCase.withUserId(userId).execute();
    }

    @NonNull
    public io.reactivex.Completable unfollowUser(@NonNull String userId) {
        return unFollowUserUseCase.withUserId(userId).execute();
    }
}
