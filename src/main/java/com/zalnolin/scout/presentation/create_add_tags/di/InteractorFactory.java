/*
 * Supplies the screen's ScoutNavigator by calling CreateAddTagsModule.provideTagsInteractor on
 * each get(). The component's DoubleCheck wrapper keeps it to one instance.
 */
package com.zalnolin.scout.presentation.create_add_tags.di;

import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorFactory implements Factory<ScoutNavigator> {
  private final CreateAddTagsModule module;

  public InteractorFactory(CreateAddTagsModule module) {
    this.module = module;
  }

  public static Factory<ScoutNavigator> create(CreateAddTagsModule module) {
    return new InteractorFactory(module);
  }

  @Override
  public ScoutNavigator get() {
    ScoutNavigator provided = module.provideTagsInteractor();
    // A null navigator from the module fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
