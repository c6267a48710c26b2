/*
 * Builds on FilterChoicePresenter, which holds the filtered screen, the presented view, the
 * navigator and the error handler used here. onCreate reads the screen from the intent bundle
 * before any load, because the selected-country load and the save both pass
 * requireFilteredScreen() to the model. Each request subscribes to a Single from
 * FilterCountryModel, registers its Disposable with this presenter through DisposablesKt.register,
 * and sends failures to handleError().
 */
package com.zalnolin.scout.presentation.filter_country;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter.FilterChoicePresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Lists the countries with the screen's filter country marked, searches them as the user types,
 * and saves a tapped country as the filter. The screen closes once the save succeeds.
 */
public class FilterCountryPresenter extends FilterChoicePresenter<CountryFilterFragment> {
    private final FilterCountryModel model;

    public FilterCountryPresenter(FilterCountryModel model, ScoutNavigator navigation, ErrorHandler errorHandler, CountryFilterFragment view) {
        super(navigation, errorHandler, view);
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    /**
     * One success handler serves both the full list and the search results, so a search result
     * simply replaces whatever list the view holds.
     */
    private Consumer<List<Country>> showCountries() {
        return new Consumer<List<Country>>() {
            @Override
            public final void accept(List<Country> countries) {
                Intrinsics.checkNotNullExpressionValue(countries, "countries");
                FilterCountryPresenter.this.getPresentedView().showCountries(countries);
            }
        };
    }

    private void loadCountries() {
        Disposable disposable = model.getCountries().subscribe(showCountries(), handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getCountries()\n   …");
        DisposablesKt.register(disposable, this);
    }

    /**
     * This runs alongside loadCountries, and neither waits for the other. The saved country goes
     * to the view's selectCountry whenever it arrives.
     */
    private void loadSelectedCountry() {
        Disposable disposable = model.getFilterCountry(requireFilteredScreen()).subscribe(new Consumer<Country>() {
            @Override
            public final void accept(Country country) {
                Intrinsics.checkNotNullExpressionValue(country, "country");
                FilterCountryPresenter.this.getPresentedView().selectCountry(country);
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getFilterCountry(f…");
        DisposablesKt.register(disposable, this);
    }

    /**
     * Each call starts a separate search and keeps no handle to any earlier one.
     */
    private void searchCountries(String query) {
        Disposable disposable = model.getCountriesMatching(query).subscribe(showCountries(), handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.getCountriesMatchi…");
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        // savedInstanceState is required to be non-null here, so a null bundle throws before
        // anything loads.
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        readFilteredScreen(intentBundle);
        loadCountries();
        loadSelectedCountry();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the view's search listener is cleared.
        super.onDestroy();
        getPresentedView().clearSearchListener();
    }

    /**
     * The screen closes only when the save succeeds. On failure handleError() runs and the user
     * stays on the list.
     */
    public void saveCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        Disposable disposable = model.saveFilterCountry(requireFilteredScreen(), country).subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                FilterCountryPresenter.this.navigation.finish();
            }
        }, handleError());
        Intrinsics.checkNotNullExpressionValue(disposable, "model.saveFilterCountry(…");
        DisposablesKt.register(disposable, this);
    }

    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        searchCountries(query);
        // Submitting and each text change both search with the full current query. Returning true
        // reports the event as handled.
        return true;
    }

    public boolean onQueryTextChange(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        searchCountries(query);
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Back closes the screen without saving, and returning true marks the press as consumed.
        this.navigation.finish();
        return true;
    }
}
