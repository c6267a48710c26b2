package com.zalnolin.scout.presentation.join;

import app.auth.UserProfileUseCase;

import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import io.reactivex.Single;

/**
 * After sign-in, loads the signed-in user's profile; the use case stores it in the session.
 */
public class JoinModel {

    private final UserProfileUseCase userProfileUseCase;

    public JoinModel(UserProfileUseCase userProfileUseCase) {
        this.userProfileUseCase = userProfileUseCase;
    }

    public Single<UserProfile> loadUserProfile() {
        return userProfileUseCase.execute();
    }
}
