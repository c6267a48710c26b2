/*
 * Supplies a ScoutNavigator from UserListModule.provideNavigator(), which returns a new
 * ActivityNavigator for the module's activity on each call. The component caches one instance
 * through DoubleCheck and shares it, and a null result throws NullPointerException.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideNavigatorFactory implements Factory<ScoutNavigator> {
  private final UserListModule module;

  public ProvideNavigatorFactory(UserListModule module) {
    this.module = module;
  }

  @Override
  public ScoutNavigator get() {
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(UserListModule module) {
    return new ProvideNavigatorFactory(module);
  }
}
