/*
 * Asks the module for a new ScoutNavigator on each get, failing on null; the component caches one
 * instance.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessorFactory implements Factory<ScoutNavigator> {
  private final AboutScoutingModule module;

  public ProcessorFactory(AboutScoutingModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(AboutScoutingModule module) {
    return new ProcessorFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator result = module.provideProcessor();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
