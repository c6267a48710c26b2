/*
 * Gives the presenter access to the DefaultCountryUseCase. getCountry calls doWork anew on each
 * call and returns that Single with no caching. Every load in the presenter therefore starts its
 * own lookup.
 */
package com.zalnolin.scout.presentation.tutorial2;

import com.zalnolin.scout.domain.model.register.Country;
import app.usecase.country.DefaultCountryUseCase;

import io.reactivex.Single;

public class TutorialPageModel {

    private final DefaultCountryUseCase getCountryAutomaticallyUseCase;

    public TutorialPageModel(DefaultCountryUseCase getCountryAutomaticallyUseCase) {
        this.getCountryAutomaticallyUseCase = getCountryAutomaticallyUseCase;
    }

    public Single<Country> getCountry() {
        return getCountryAutomaticallyUseCase.doWork();
    }
}
