/*
 * Supplies a GeneralCellControl by resolving a Context from its provider and passing it to
 * ProjectsModule.provideInflater. A null result fails fast through Preconditions.checkNotNull
 * instead of reaching the classes that depend on it.
 */
package com.zalnolin.scout.presentation.injection.factory;

import android.content.Context;

import com.zalnolin.scout.presentation.label.GeneralCellControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<GeneralCellControl> {
  private final ProjectsModule module;

  private final Provider<Context> contextProvider;

  public ContextFactory(ProjectsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralCellControl get() {
    // A Context is fetched anew on each get; the module decides what to build from it, and this
    // factory only checks that the result is not null.
    return Preconditions.checkNotNull(module.provideInflater(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralCellControl> create(ProjectsModule module,
      Provider<Context> contextProvider) {
    return new ContextFactory(module, contextProvider);
  }
}
