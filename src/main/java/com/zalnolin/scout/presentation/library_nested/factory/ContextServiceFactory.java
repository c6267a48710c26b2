/*
 * Produces a ShareMessageFormatter by passing the Context from contextProvider to the module's
 * createShareQueue; this output type is the same type that ResourceFactory passes to createShare.
 */
package com.zalnolin.scout.presentation.library_nested.factory;

import android.content.Context;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<ShareMessageFormatter> {
  private final LibraryNestedModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(
      LibraryNestedModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<ShareMessageFormatter> create(
      LibraryNestedModule module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  @Override
  public ShareMessageFormatter get() {
    // Each get fetches the Context from the provider before calling the module, and a null
    // formatter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createShareQueue(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
