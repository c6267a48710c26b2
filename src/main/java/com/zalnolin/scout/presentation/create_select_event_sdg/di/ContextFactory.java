/*
 * Supplies the screen's Context by asking the module, which returns the activity it was built
 * with; the component wraps this factory in DoubleCheck so one Context is reused.
 */
package com.zalnolin.scout.presentation.create_select_event_sdg.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final CreateSelectEventSDGModule module;

  public ContextFactory(CreateSelectEventSDGModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // yields null.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CreateSelectEventSDGModule module) {
    return new ContextFactory(module);
  }
}
