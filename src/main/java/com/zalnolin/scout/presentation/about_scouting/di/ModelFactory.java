/*
 * Asks the module for a new AboutScoutingAdapter on each get and throws NullPointerException if it
 * returns null; the component caches the result.
 */
package com.zalnolin.scout.presentation.about_scouting.di;

import com.zalnolin.scout.presentation.about_scouting.AboutScoutingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelFactory implements Factory<AboutScoutingAdapter> {
  private final AboutScoutingModule module;

  public ModelFactory(AboutScoutingModule module) {
    this.module = module;
  }

  public static Factory<AboutScoutingAdapter> create(AboutScoutingModule module) {
    return new ModelFactory(module);
  }

  @Override
  public AboutScoutingAdapter get() {
    AboutScoutingAdapter result = module.provideModel();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
