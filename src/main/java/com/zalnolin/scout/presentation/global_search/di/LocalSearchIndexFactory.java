/*
 * Supplies a GeneralCellControl by passing a Context from its provider to the module's
 * provideInflater, once per get() call. It throws NullPointerException if the module returns null.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;
import com.zalnolin.scout.presentation.label.GeneralCellControl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalSearchIndexFactory implements Factory<GeneralCellControl> {
  private final GlobalSearchModule module;

  private final Provider<Context> contextProvider;

  public LocalSearchIndexFactory(GlobalSearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeneralCellControl get() {
    // The factory holds only the Context provider, never a Context itself, and asks that provider
    // on every call.
    GeneralCellControl result = module.provideInflater(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<GeneralCellControl> create(GlobalSearchModule module,
      Provider<Context> contextProvider) {
    return new LocalSearchIndexFactory(module, contextProvider);
  }
}
