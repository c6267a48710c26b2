/*
 * Builds a PublicationCellControl by feeding the Context from contextProvider into the module's
 * createInflaterControl, and each get call repeats both steps.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<PublicationCellControl> {
  private final LibraryNestedModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(
      LibraryNestedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<PublicationCellControl> create(
      LibraryNestedModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }

  @Override
  public PublicationCellControl get() {
    // The Context is fetched here rather than in the constructor, so the provider is consulted
    // only when a control is requested; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createInflaterControl(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
