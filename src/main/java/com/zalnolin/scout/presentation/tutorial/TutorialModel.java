/*
 * Gives TutorialPresenter two country operations as single-value streams: looking up the user's
 * country ISO code through the location-name use case, and storing a country through the
 * set-country use case.
 */
package com.zalnolin.scout.presentation.tutorial;

import app.country.SetCountryUseCase;
import app.domain.usecase.location.GetLocationNameUseCase;

import io.reactivex.Single;

import kotlin.Unit;

public class TutorialModel {

    private final GetLocationNameUseCase findCountryIsoUseCase;

    private final SetCountryUseCase selectCountryUseCase;

    public TutorialModel(final SetCountryUseCase selectUserCountryIfNotManuallySelectedYetUseCase, final GetLocationNameUseCase findCountryIsoUseCase) {
        this.selectCountryUseCase = selectUserCountryIfNotManuallySelectedYetUseCase;
        this.findCountryIsoUseCase = findCountryIsoUseCase;
    }

    public Single<String> findUserCountryIso() {
        return findCountryIsoUseCase.execute();
    }

    public Single<Unit> selectCountry(String countryIsoCode) {
        // Force refresh is turned off and the code is set before execute runs.
        return selectCountryUseCase
                .withForceRefresh(false)
                .withCountryIsoCode(countryIsoCode)
                .execute();
    }


}
