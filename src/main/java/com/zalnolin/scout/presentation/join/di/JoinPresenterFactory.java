/*
 * Builds a JoinPresenter on request by pulling one instance from each of five providers and
 * handing them to the JoinModule's provideJoinPresenter. The module and providers are fixed at
 * construction and reused on every get call, so each call asks every provider again. A null result
 * from the module is rejected with a NullPointerException carrying the message shown.
 */
package com.zalnolin.scout.presentation.join.di;

import app.auth.OAuthManager;

import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.join.JoinModel;
import com.zalnolin.scout.presentation.join.JoinPresenter;
import com.zalnolin.scout.presentation.join.JoinView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinPresenterFactory implements Factory<JoinPresenter> {
  private final JoinModule module;

  private final Provider<JoinView> viewProvider;

  private final Provider<ScoutNavigator> navigationProvider;

  private final Provider<JoinModel> modelProvider;

  private final Provider<OAuthManager> dataProvider;

  private final Provider<ErrorHandler> appStateProvider;

  public JoinPresenterFactory(JoinModule module, Provider<JoinView> viewProvider, Provider<ScoutNavigator> navigationProvider, Provider<JoinModel> modelProvider, Provider<OAuthManager> dataProvider, Provider<ErrorHandler> appStateProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Same as calling the constructor directly, with the result typed as the Factory interface.
   */
  public static Factory<JoinPresenter> create(JoinModule module, Provider<JoinView> viewProvider, Provider<ScoutNavigator> navigationProvider, Provider<JoinModel> modelProvider, Provider<OAuthManager> dataProvider, Provider<ErrorHandler> appStateProvider) {
    return new JoinPresenterFactory(module, viewProvider, navigationProvider, modelProvider, dataProvider, appStateProvider);
  }

  @Override
  public JoinPresenter get() {
    // Providers are read left to right (view, navigator, model, OAuth manager, error handler), and
    // the module receives them in that order.
    return Preconditions.checkNotNull(module.provideJoinPresenter(viewProvider.get(), navigationProvider.get(), modelProvider.get(), dataProvider.get(), appStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
