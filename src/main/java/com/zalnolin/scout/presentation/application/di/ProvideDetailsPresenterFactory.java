/*
 * Dagger factory that builds a LinkedAdapter by passing a ScoutNavigator from its provider to
 * DetailsViewModule.provideLinkedAdapter, and rejects a null result.
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.linked.LinkedAdapter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDetailsPresenterFactory implements Factory<LinkedAdapter> {
  private final DetailsViewModule module;
  private final Provider<ScoutNavigator> navigationProvider;

  public ProvideDetailsPresenterFactory(DetailsViewModule module,
      Provider<ScoutNavigator> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public LinkedAdapter get() {
    // The navigator provider is queried on every get(), and nothing is cached here.
    LinkedAdapter provided = module.provideLinkedAdapter(navigationProvider.get());
    // The module result must be non-null, or a NullPointerException is thrown.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LinkedAdapter> create(DetailsViewModule module,
      Provider<ScoutNavigator> navigationProvider) {
    return new ProvideDetailsPresenterFactory(module, navigationProvider);
  }
}
