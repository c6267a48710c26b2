/*
 * Exposes the module's Context, which is the activity itself, as a Dagger Factory; the component
 * passes it into the item-decoration factory.
 */
package com.zalnolin.scout.presentation.create_select_facilities.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CreateSelectFacilitiesModule module;

  public ContextFactory(CreateSelectFacilitiesModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CreateSelectFacilitiesModule module) {
    return new ContextFactory(module);
  }
}
