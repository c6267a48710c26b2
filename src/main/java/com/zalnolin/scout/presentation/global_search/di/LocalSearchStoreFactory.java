/*
 * Supplies a PublicationCellControl by passing a Context from its provider to the module's
 * provideBinder, and throws NullPointerException instead of returning a null result.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalSearchStoreFactory implements Factory<PublicationCellControl> {
  private final GlobalSearchModule module;

  private final Provider<Context> contextProvider;

  public LocalSearchStoreFactory(GlobalSearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PublicationCellControl get() {
    // Each call resolves the Context anew and reaches the module again, so this factory keeps no
    // instance between calls. It mirrors LocalSearchIndexFactory apart from the module method and
    // result type.
    PublicationCellControl result = module.provideBinder(contextProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PublicationCellControl> create(GlobalSearchModule module,
      Provider<Context> contextProvider) {
    return new LocalSearchStoreFactory(module, contextProvider);
  }
}
