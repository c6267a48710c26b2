/*
 * Plain factories for the country filter screen, called by the component with arguments it has
 * already built. Every method constructs a new object on each call. Sharing one instance comes
 * from the component's caching, not from this module.
 */
package com.zalnolin.scout.presentation.filter_country.di;

import app.country.AllCountriesUseCase;
import app.country.CountrySearchUseCase;
import app.filter.usecase.CountryFilter;
import app.filter.usecase.SetFilterCountry;
import app.logging.AlbumRepository;
import app.usecase.user.DeleteAccountUseCase;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_country.CountryFilterFragment;
import com.zalnolin.scout.presentation.filter_country.FilterCountryActivity;
import com.zalnolin.scout.presentation.filter_country.FilterCountryModel;
import com.zalnolin.scout.presentation.filter_country.FilterCountryPresenter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.select_country.CountryAdapter;

/**
 * Supplies the screen-level objects. The navigator keeps the activity passed to the constructor.
 */
public class FilterCountryModule {
    /**
     * The same activity is handed to every navigator this module creates, and no null check is
     * made.
     */
    private FilterCountryActivity activity;

    public FilterCountryModule(FilterCountryActivity activity) {
        this.activity = activity;
    }

    public CountryAdapter provideAdapter() {
        // The component caches this, so the one adapter it returns is what the fragment receives.
        return new CountryAdapter();
    }

    ScoutNavigator provideNavigation() {
        // The component caches this, so the presenter and the error handler share one navigator
        // around this activity.
        return new ActivityNavigator(activity);
    }

    ErrorHandler provideErrorHandler(CountryFilterFragment view, AlbumRepository logger,
                                     ScoutNavigator navigation, DeleteAccountUseCase deleteAccountUseCase) {
        // All four dependencies go straight to ErrorHandler, so errors are shown on the screen's
        // own fragment.
        return new ErrorHandler(view, logger, navigation, deleteAccountUseCase);
    }

    public FilterCountryModel provideModel(AllCountriesUseCase getCountries, CountrySearchUseCase searchCountries,
                                           CountryFilter getFilterCountry, SetFilterCountry setFilterCountry) {
        return new FilterCountryModel(getCountries, searchCountries, getFilterCountry, setFilterCountry);
    }

    public FilterCountryPresenter providePresenter(FilterCountryModel model, ScoutNavigator navigation,
                                                   ErrorHandler errorHandler, CountryFilterFragment view) {
        // The view passed here is the one the component also assigns to the activity.
        return new FilterCountryPresenter(model, navigation, errorHandler, view);
    }

    CountryFilterFragment provideFilterCountryView(CountryAdapter adapter) {
        // The fragment is given the adapter at construction.
        return new CountryFilterFragment(adapter);
    }
}
