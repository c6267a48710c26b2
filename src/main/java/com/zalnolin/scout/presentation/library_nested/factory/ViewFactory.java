/*
 * Provides a ScoutNavigator from the module's createNavigation and needs no other dependency;
 * PresenterFactory takes this type as an input.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<ScoutNavigator> {
  private final LibraryNestedModule module;

  public ViewFactory(LibraryNestedModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(LibraryNestedModule module) {
    return new ViewFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    // The module is invoked on each get with no caching, and a null navigator throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
