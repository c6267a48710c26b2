package com.zalnolin.scout.presentation.filter.injection;

import app.filter.usecase.CountryFilter;
import app.filter.usecase.EventTypeFilter;
import app.filter.usecase.FeedItemTypes;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.GetFilterTitle;
import app.filter.usecase.GetFilterTopic;
import app.filter.usecase.GetSortType;
import app.filter.usecase.StoreFilterScreen;

import com.zalnolin.scout.presentation.common.CommaSeparatedFiltersFormatter;
import com.zalnolin.scout.presentation.filter.FilterActivity;
import com.zalnolin.scout.presentation.filter.FilterModel;
import com.zalnolin.scout.presentation.filter.FilterPresenter;
import com.zalnolin.scout.presentation.filter.FilterView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

/**
 * Supplies the filter screen's own objects. It keeps the activity, so whatever holds this module
 * also keeps that activity reachable.
 */
public class FilterModule {

  private FilterActivity activity;

  public FilterModule(FilterActivity activity) {
    this.activity = activity;
  }

  /**
   * provide the formatter handed to the filter view
   * @return formatter object
   */
  public CommaSeparatedFiltersFormatter provideViewState() {
    // Returns a new formatter on every call; nothing here caches it.
    return new CommaSeparatedFiltersFormatter();
  }

  /**
   * provide the filter screen view
   * @param viewState formatter passed to the view
   * @return filter screen view
   */
  FilterView provideViewModel(CommaSeparatedFiltersFormatter viewState) {
    // Package-private, unlike its siblings. ProvideViewModelFactory can reach it only because it
    // shares this package.
    return new FilterView(viewState);
  }

  /**
   * providing navigator
   * @return ScoutNavigator object using activity
   */
  public ScoutNavigator provideActivityPresenter() {
    // Wraps the activity given to the constructor, not any activity passed later to
    // FilterInjector.inject. A new navigator is built on each call.
    return new ActivityNavigator(activity);
  }

  /**
   * provide interactor(model)
   */
  public FilterModel provideInteractor (
      FeedItemTypes storeFilterType,
      GetFilterTitle storeFilterTitle,
      GetFilterTopic storeFilterTopic,
      CountryFilter storeFilterCountry,
      EventTypeFilter storeFilterEventType,
      FilterOrganizerScreen storeFilterOrganizer,
      GetSortType getSortType,
      StoreFilterScreen storeFilterScreen
      ) {

    // Passes the eight use cases straight through in the order received.
    // ProvideInteractorFactory.get supplies them in this same order.
    return new FilterModel(storeFilterType,
        storeFilterTitle,
        storeFilterTopic,
        storeFilterCountry,
        storeFilterEventType,
        storeFilterOrganizer,
        getSortType,
        storeFilterScreen);
  }

  /**
   * providing screen presenter
   * @param presenter navigator
   * @param interactor filter screen model
   * @param viewModel filter screen view
   * @return screen presenter
   */
  public FilterPresenter provideFilterPresenter (
      ScoutNavigator presenter,
      FilterModel interactor,
      FilterView viewModel) {
    return new FilterPresenter(presenter, interactor, viewModel);
  }
}
