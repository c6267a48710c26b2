/*
 * Builds the FilterOrganizerPresenter by pulling a model, a navigator, an error handler and a view
 * from four providers and passing them to FilterOrganizerModule.provideFilterController. The
 * factory keeps no cache, so repeated get calls create new presenters unless the caller memoizes
 * it.
 */
package com.zalnolin.scout.presentation.filter_organizer.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerModel;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerPresenter;
import com.zalnolin.scout.presentation.filter_organizer.FilterOrganizerView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<FilterOrganizerPresenter> {
  private final FilterOrganizerModule module;

  private final Provider<FilterOrganizerModel> filterInteractorProvider;

  private final Provider<ScoutNavigator> resultsProvider;

  private final Provider<ErrorHandler> presenterProvider;

  private final Provider<FilterOrganizerView> filterStateProvider;

  /**
   * Providers are stored here but not invoked, so no dependency is created until get runs. The
   * component passes memoized providers, so the presenter receives the same view and navigator
   * objects as the error handler.
   */
  public ControllerFactory(
      FilterOrganizerModule module,
      Provider<FilterOrganizerModel> filterInteractorProvider,
      Provider<ScoutNavigator> resultsProvider,
      Provider<ErrorHandler> presenterProvider,
      Provider<FilterOrganizerView> filterStateProvider) {
    this.module = module;
    this.filterInteractorProvider = filterInteractorProvider;
    this.resultsProvider = resultsProvider;
    this.presenterProvider = presenterProvider;
    this.filterStateProvider = filterStateProvider;
  }

  public static Factory<FilterOrganizerPresenter> create(
      FilterOrganizerModule module,
      Provider<FilterOrganizerModel> filterInteractorProvider,
      Provider<ScoutNavigator> resultsProvider,
      Provider<ErrorHandler> presenterProvider,
      Provider<FilterOrganizerView> filterStateProvider) {
    return new ControllerFactory(
        module, filterInteractorProvider, resultsProvider, presenterProvider, filterStateProvider);
  }

  @Override
  public FilterOrganizerPresenter get() {
    // Providers are resolved in argument order before the module call. If the module returns null,
    // checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFilterController(
            filterInteractorProvider.get(),
            resultsProvider.get(),
            presenterProvider.get(),
            filterStateProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
