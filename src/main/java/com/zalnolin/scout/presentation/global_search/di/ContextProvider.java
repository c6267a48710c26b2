/*
 * Supplies the Context that GlobalSearchModule.context() returns, which is the module's activity,
 * and never passes on a null.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;

public final class ContextProvider implements dagger.internal.Factory<Context> {
  private final GlobalSearchModule globalSearchModule;

  public ContextProvider(GlobalSearchModule globalSearchModule) {
    this.globalSearchModule = globalSearchModule;
  }

  public static dagger.internal.Factory<Context> create(GlobalSearchModule globalSearchModule) {
    return new ContextProvider(globalSearchModule);
  }

  @Override
  public Context get() {
    Context proxyContext = globalSearchModule.context();
    // Throws a NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(proxyContext, "Cannot return null from a non-@Nullable @Provides method");
    return proxyContext;
  }
}
