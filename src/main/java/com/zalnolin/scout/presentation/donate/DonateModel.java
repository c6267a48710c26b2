/*
 * Gathers the use cases the donation presenter needs behind three methods. These return the
 * signed-in status, a donation token, and the user profile for a sign-in token. Each method
 * returns the use case's Single without subscribing, and DonatePresenter subscribes and registers
 * the result for disposal.
 */
package com.zalnolin.scout.presentation.donate;

import app.usecase.donation.GetDonationTokenUseCase;
import app.usecase.donation.GetDonationsProjectUseCase;
import app.auth.UserProfileUseCase;
import app.usecase.userstatus.UserStatusUseCase;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public class DonateModel {
    private final GetDonationTokenUseCase userTokenUseCase;

    private final UserStatusUseCase userStatusUseCase;
    private final UserProfileUseCase keycloakSignInUseCase;

    /**
     * Every argument is checked for null, and a null one throws before any field is set.
     */
    public DonateModel(
            GetDonationsProjectUseCase getDonationsProjectUseCase,
            UserStatusUseCase getUserStatusUseCase,
            GetDonationTokenUseCase getUserTokenUseCase,
            UserProfileUseCase keycloakSignInUseCase
    ) {
        Intrinsics.checkNotNullParameter(getDonationsProjectUseCase, "getDonationsProjectUseCase");
        Intrinsics.checkNotNullParameter(getUserStatusUseCase, "getUserStatusUseCase");
        Intrinsics.checkNotNullParameter(getUserTokenUseCase, "getUserTokenUseCase");
        Intrinsics.checkNotNullParameter(keycloakSignInUseCase, "keycloakSignInUseCase");

        this.userStatusUseCase = getUserStatusUseCase;
        this.userTokenUseCase = getUserTokenUseCase;
        this.keycloakSignInUseCase = keycloakSignInUseCase;
    }

    /**
     * The token is given to the profile use case through withToken, and then the use case runs.
     * The token comes from the sign-in flow in DonatePresenter.
     */
    public Single<UserProfile> getUserProfile(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        return this.keycloakSignInUseCase.withToken(token).execute();
    }

    public Single<UserStatus> getUserStatus() {
        return this.userStatusUseCase.execute();
    }

    public Single<String> getUserToken() {
        return this.userTokenUseCase.execute();
    }
}
