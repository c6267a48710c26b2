/*
 * Wraps four country use cases and hands back their RxJava Singles unchanged. It does not pick
 * threads or cache results. The presenter subscribes to each Single. Each method sets any input on
 * the use case before calling execute.
 */
package com.zalnolin.scout.presentation.select_country;

import com.zalnolin.scout.domain.model.register.Country;

import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.country.SetCountryUseCase;
import app.country.UserCountryUseCase;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class SelectCountryModel {
    private final AllCountriesUseCase getCountriesUseCase;
    private final CountrySearchUseCase getCountriesMatchingUseCase;
    private final SetCountryUseCase selectUserCountryUseCase;
    private final UserCountryUseCase getUserCountryUseCase;

    /**
     * The parameter order differs from the field order. The fourth parameter is stored as
     * selectUserCountryUseCase, so keep the injection order in step with this signature.
     */
    public SelectCountryModel(AllCountriesUseCase getCountriesUseCase,
                              CountrySearchUseCase getCountriesMatchingUseCase,
                              UserCountryUseCase getUserCountryUseCase,
                              SetCountryUseCase selectUserCountryIfNotManuallySelectedYetUseCase) {
        Intrinsics.checkNotNullParameter(getCountriesUseCase, "getCountriesUseCase");
        Intrinsics.checkNotNullParameter(getCountriesMatchingUseCase, "getCountriesMatchingUseCase");
        Intrinsics.checkNotNullParameter(getUserCountryUseCase, "getUserCountryUseCase");
        Intrinsics.checkNotNullParameter(selectUserCountryIfNotManuallySelectedYetUseCase, "selectUserCountryIfNotManuallySelectedYetUseCase");
        this.getCountriesUseCase = getCountriesUseCase;
        this.getCountriesMatchingUseCase = getCountriesMatchingUseCase;
        this.getUserCountryUseCase = getUserCountryUseCase;
        this.selectUserCountryUseCase = selectUserCountryIfNotManuallySelectedYetUseCase;
    }

    public Single<List<Country>> getCountries() {
        return getCountriesUseCase.execute();
    }

    public Single<List<Country>> getCountriesMatching(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Throws on a null name. Otherwise the name is passed on to the search use case before it
        // runs.
        return getCountriesMatchingUseCase.withCountryName(name).execute();
    }

    public Single<Country> getSelectedCountry() {
        return getUserCountryUseCase.execute();
    }

    /**
     * Emits Unit once the use case finishes saving. The presenter waits for this before closing
     * the screen.
     */
    public Single<Unit> setSelectedCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        return selectUserCountryUseCase.withCountry(country).execute();
    }
}
