/*
 * Assembles FilterEventTypePresenter from four providers: the model, the navigator, the
 * ErrorHandler and the view, passed in that order to FilterEventTypeModule.providePresenter. Each
 * get() pulls fresh values from the providers, so any sharing depends on what the caller supplies.
 * In DaggerFilterEventTypeComponent all four providers are cached, so the presenter sees the same
 * navigator and view that the ErrorHandler holds.
 */
package com.zalnolin.scout.presentation.filter_event_type.di;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeModel;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypePresenter;
import com.zalnolin.scout.presentation.filter_event_type.FilterEventTypeView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory
        implements Factory<FilterEventTypePresenter> {
  private final FilterEventTypeModule module;

  private final Provider<FilterEventTypeModel> storeProvider;

  private final Provider<ScoutNavigator> navigatorProvider;

  /**
   * Supplies the ErrorHandler, which the module passes as the presenter's errorHandler argument.
   */
  private final Provider<ErrorHandler> useCaseProvider;

  private final Provider<FilterEventTypeView> interactorProvider;

  public PresenterFactory(
      FilterEventTypeModule module,
      Provider<FilterEventTypeModel> storeProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<ErrorHandler> useCaseProvider,
      Provider<FilterEventTypeView> interactorProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterEventTypePresenter get() {
    // Arguments resolve left to right: the store, then the navigator, then the ErrorHandler, whose
    // own build pulls the view. The final interactorProvider.get() then returns that same cached
    // view.
    FilterEventTypePresenter provided =
        module.providePresenter(
            storeProvider.get(),
            navigatorProvider.get(),
            useCaseProvider.get(),
            interactorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<FilterEventTypePresenter> create(
      FilterEventTypeModule module,
      Provider<FilterEventTypeModel> storeProvider,
      Provider<ScoutNavigator> navigatorProvider,
      Provider<ErrorHandler> useCaseProvider,
      Provider<FilterEventTypeView> interactorProvider) {
    return new PresenterFactory(module, storeProvider, navigatorProvider, useCaseProvider, interactorProvider);
  }
}
