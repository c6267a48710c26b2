/*
 * Adapts CreateContentFinalModule.provideView() to Dagger's Factory. Every get() yields a new
 * ActivityNavigator-backed ScoutNavigator from the module and rejects null with
 * NullPointerException.
 */
package com.zalnolin.scout.presentation.create_content_final_screen.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ScoutNavigator> {
  private final CreateContentFinalModule module;

  public ProvideViewFactory(CreateContentFinalModule module) {
      this.module = module;
  }

  @Override
  public ScoutNavigator get() {
      return (ScoutNavigator) Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScoutNavigator> create(CreateContentFinalModule module) {
      return new ProvideViewFactory(module);
  }
}
