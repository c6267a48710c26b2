/*
 * Supplies a ScoutNavigator from the module's no-argument provideBackgroundJob method and rejects
 * a null result with NullPointerException.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;

public final class SearchSettingsFactory implements Factory<ScoutNavigator> {
  private final GlobalSearchModule module;

  public SearchSettingsFactory(GlobalSearchModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    // The module is called on every get(). ScoutNavigator is the type
    // GlobalSearchControllerFactory and GlobalSearchPresenterFactory take through their providers.
    ScoutNavigator result = module.provideBackgroundJob();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ScoutNavigator> create(GlobalSearchModule module) {
    return new SearchSettingsFactory(module);
  }
}
