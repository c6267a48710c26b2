/*
 * Gives the settings presenter the user's country and status as RxJava Singles by passing each
 * getter straight to its use case's execute, with nothing cached or transformed here.
 */
package com.zalnolin.scout.presentation.settings;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;

import app.country.UserCountryUseCase;
import app.usecase.userstatus.UserStatusUseCase;

import io.reactivex.Single;

public class SettingsModel {

    private final UserCountryUseCase userCountryUseCase;
    private final UserStatusUseCase userStatusUseCase;

    public SettingsModel(UserCountryUseCase getUserCountryUseCase, UserStatusUseCase getUserStatusUseCase) {
        super();
        this.userCountryUseCase = getUserCountryUseCase;
        this.userStatusUseCase = getUserStatusUseCase;
    }

    /**
     * The presenter calls this again after the country screen returns OK, so the Single it yields
     * must reflect the current country.
     */
    public Single<Country> getUserCountry() {
        return this.userCountryUseCase.execute();
    }

    public Single<UserStatus> getUserStatus() {
        return this.userStatusUseCase.execute();
    }
}
