/*
 * Factory that gets a ScoutNavigator from the module, which builds an ActivityNavigator for the
 * module's activity; a null result raises NullPointerException. No caching happens here; the
 * component's DoubleCheck wrapper gives one navigator per component.
 */
package com.zalnolin.scout.presentation.select_language.select_user_language.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigatorFactory implements Factory<ScoutNavigator> {
  private final SelectUserLanguageModule module;

  public ProvideNavigatorFactory(SelectUserLanguageModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(SelectUserLanguageModule module) {
    return new ProvideNavigatorFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator instance = module.provideNavigator();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
