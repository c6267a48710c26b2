/*
 * Builds a FilterPresenter on each get(). It pulls a navigator, a model and a view from its
 * providers and hands them to FilterModule.provideFilterPresenter, which constructs a new
 * presenter. A null result becomes a NullPointerException.
 */
package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.filter.FilterModel;
import com.zalnolin.scout.presentation.filter.FilterPresenter;
import com.zalnolin.scout.presentation.filter.FilterView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePresenterFactory implements Factory<FilterPresenter> {
  private final FilterModule module;

  private final Provider<ScoutNavigator> activityPresenterProvider;

  private final Provider<FilterModel> interactorProvider;

  private final Provider<FilterView> viewModelProvider;

  public ProvidePresenterFactory(
      FilterModule module,
      Provider<ScoutNavigator> activityPresenterProvider,
      Provider<FilterModel> interactorProvider,
      Provider<FilterView> viewModelProvider) {
    this.module = module;
    this.activityPresenterProvider = activityPresenterProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FilterPresenter get() {
    // Arguments are evaluated left to right. With FilterComponent's memoized providers, the
    // navigator is built first, then the model with its use cases, then the formatter and the
    // view. The view obtained here is the one later set on the activity.
    FilterPresenter presenter =
        module.provideFilterPresenter(
            activityPresenterProvider.get(), interactorProvider.get(), viewModelProvider.get());
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<FilterPresenter> create(
      FilterModule module,
      Provider<ScoutNavigator> activityPresenterProvider,
      Provider<FilterModel> interactorProvider,
      Provider<FilterView> viewModelProvider) {
    return new ProvidePresenterFactory(
        module, activityPresenterProvider, interactorProvider, viewModelProvider);
  }
}
