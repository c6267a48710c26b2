/*
 * Creates the filter-organizer screen's objects: activity-bound navigation and dialog helpers, the
 * list adapter, the view, the model, the error handler and the presenter. Each method builds a new
 * instance per call, with inputs supplied by the factories in this package. Single instances per
 * component come only from the component's memoization.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import app.logging.AlbumRepository;
import app.filter.usecase.FilterOrganizerScreen;
import app.filter.usecase.SetFilterOrganizer;
import app.filter.usecase.UpdateFilterScreen;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerActivity;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerModel;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerPresenter;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerView;
import com.zalnolin.scout.presentation.filter_organizer.OrganizerListItem;
import com.zalnolin.scout.presentation.filter_organizer.OrganizersProvider;
import com.zalnolin.scout.presentation.list2.SingleSelectAdapter;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class FilterOrganizerModule {
  /**
   * The activity passed to ActivityNavigator and DialogAndSnackbarHelper; nothing here checks it
   * for null.
   */
  private FilterOrganizerActivity activity;

  public FilterOrganizerModule(FilterOrganizerActivity activity) {
    this.activity = activity;
  }

  public ScoutNavigator provideResults() {
    return new ActivityNavigator(activity);
  }

  public DialogAndSnackbarHelper provideHelper() {
    return new DialogAndSnackbarHelper(activity);
  }

  public SingleSelectAdapter<Integer, OrganizerListItem> provideCache() {
    return new SingleSelectAdapter<>();
  }

  /**
   * Package-private, unlike most providers here, so only code in this package, such as
   * FilterStateFactory, can call it; the same holds for providePresenter.
   */
  FilterOrganizerView provideFilterState(DialogAndSnackbarHelper helper,
      SingleSelectAdapter<Integer, OrganizerListItem> cache) {
    return new FilterOrganizerView(helper, cache);
  }

  public OrganizersProvider provideScreenState() {
    return new OrganizersProvider();
  }

  public FilterOrganizerModel provideFilterInteractor(
      OrganizersProvider screenState,
      FilterOrganizerScreen repository,
      SetFilterOrganizer client,
      UpdateFilterScreen preferences) {
    // The constructor takes the arguments in a different order: screenState moves from first to
    // last, and the three use cases keep their relative order.
    return new FilterOrganizerModel(repository, client, preferences, screenState);
  }

  ErrorHandler providePresenter(
      FilterOrganizerView view,
      AlbumRepository service,
      ScoutNavigator navigator,
      DeleteAccountUseCase session) {
    return new ErrorHandler(view, service, navigator, session);
  }

  public FilterOrganizerPresenter provideFilterController(
      FilterOrganizerModel filterInteractor,
      ScoutNavigator results,
      ErrorHandler presenter,
      FilterOrganizerView filterState) {
    // When called through the component, this receives the same view and navigator instances as
    // the error handler, because those providers are memoized there.
    return new FilterOrganizerPresenter(filterInteractor, results, presenter, filterState);
  }
}
