package com.zalnolin.scout.presentation.filter.injection;

import com.zalnolin.scout.presentation.filter.FilterModel;
import com.zalnolin.scout.presentation.filter.FilterPresenter;
import com.zalnolin.scout.presentation.filter.FilterView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import d.a.b_2;
import d.a.c_2;
import f.a.a_2;

/**
 * Builds the presenter from the navigator, model and view providers. Each get() fetches all three
 * again.
 */
public final class ProvidePresenterFactory implements b_2<FilterPresenter> {
  private final FilterModule module;

  private final a_2<ScoutNavigator> activityPresenterProvider;

  private final a_2<FilterModel> interactorProvider;

  private final a_2<FilterView> viewModelProvider;

  public ProvidePresenterFactory(
      FilterModule module,
      a_2<ScoutNavigator> activityPresenterProvider,
      a_2<FilterModel> interactorProvider,
      a_2<FilterView> viewModelProvider) {
    this.module = module;
    this.activityPresenterProvider = activityPresenterProvider;
    this.interactorProvider = interactorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public FilterPresenter get() {
    // Arguments are fetched left to right: navigator, then model, then view. A failure in one
    // stops the rest, and no presenter is built.
    FilterPresenter presenter =
        module.provideFilterPresenter(
            activityPresenterProvider.get(), interactorProvider.get(), viewModelProvider.get());
    c_2.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static b_2<FilterPresenter> create(
      FilterModule module,
      a_2<ScoutNavigator> activityPresenterProvider,
      a_2<FilterModel> interactorProvider,
      a_2<FilterView> viewModelProvider) {
    return new ProvidePresenterFactory(
        module, activityPresenterProvider, interactorProvider, viewModelProvider);
  }
}
