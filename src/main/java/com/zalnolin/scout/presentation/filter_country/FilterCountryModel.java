/*
 * Wraps four use cases for the country filter screen and returns their Singles unchanged, with
 * nothing cached here. The list and search calls need no screen. Reading and saving the filter
 * country are keyed by a FilteredScreen, which the presenter reads from the intent before it calls
 * them.
 */
package com.zalnolin.scout.presentation.filter_country;

import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.filter.usecase.CountryFilter;
import app.filter.usecase.SetFilterCountry;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.filter.FilteredScreen;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Lists and searches the countries, and reads or saves the country one screen is filtered by.
 */
public class FilterCountryModel {
    private final AllCountriesUseCase getCountriesUseCase;
    private final CountrySearchUseCase getCountriesMatchingUseCase;
    private final CountryFilter getFilterCountryUseCase;
    private final SetFilterCountry setFilterCountryUseCase;

    public FilterCountryModel(AllCountriesUseCase getCountriesUseCase, CountrySearchUseCase getCountriesMatchingUseCase,
                              CountryFilter getFilterCountryUseCase, SetFilterCountry setFilterCountryUseCase) {
        // Each argument is checked in turn, and a null one throws at construction with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(getCountriesUseCase, "getCountriesUseCase");
        Intrinsics.checkNotNullParameter(getCountriesMatchingUseCase, "getCountriesMatchingUseCase");
        Intrinsics.checkNotNullParameter(getFilterCountryUseCase, "getFilterCountryUseCase");
        Intrinsics.checkNotNullParameter(setFilterCountryUseCase, "setFilterCountryUseCase");
        this.getCountriesUseCase = getCountriesUseCase;
        this.getCountriesMatchingUseCase = getCountriesMatchingUseCase;
        this.getFilterCountryUseCase = getFilterCountryUseCase;
        this.setFilterCountryUseCase = setFilterCountryUseCase;
    }

    public Single<List<Country>> getCountries() {
        return getCountriesUseCase.execute();
    }

    /**
     * A null name throws before the use case is touched. An empty or partial name is passed on as
     * it stands, and the matching is left to the use case.
     */
    public Single<List<Country>> getCountriesMatching(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return getCountriesMatchingUseCase.withCountryName(name).execute();
    }

    public Single<Country> getFilterCountry(FilteredScreen filteredScreen) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        // The screen is set on the use case and executed in one chain, so the Single carries that
        // screen's saved country.
        return getFilterCountryUseCase.withFilteredScreen(filteredScreen).execute();
    }

    /**
     * Both the screen and the country must be non-null. The Single emits Unit on success, and the
     * presenter takes that as its cue to close the screen.
     */
    public Single<Unit> saveFilterCountry(FilteredScreen filteredScreen, Country country) {
        Intrinsics.checkNotNullParameter(filteredScreen, "filteredScreen");
        Intrinsics.checkNotNullParameter(country, "country");
        return setFilterCountryUseCase.withFilteredScreen(filteredScreen).withCountry(country).execute();
    }
}
