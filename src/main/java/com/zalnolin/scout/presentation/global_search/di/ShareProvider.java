/*
 * Supplies a ShareMessageFormatter by asking the Context provider for a Context and passing it to
 * GlobalSearchModule.provideShareHelper, rejecting a null result.
 */
package com.zalnolin.scout.presentation.global_search.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

public final class ShareProvider implements dagger.internal.Factory<ShareMessageFormatter> {
  private final GlobalSearchModule globalSearchModule;
  private final javax.inject.Provider<Context> contextProvider;

  public ShareProvider(
      GlobalSearchModule globalSearchModule, javax.inject.Provider<Context> contextProvider) {
    this.globalSearchModule = globalSearchModule;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<ShareMessageFormatter> create(
      GlobalSearchModule globalSearchModule, javax.inject.Provider<Context> contextProvider) {
    return new ShareProvider(globalSearchModule, contextProvider);
  }

  @Override
  public ShareMessageFormatter get() {
    // The Context is fetched on every get(). In the component both this factory and its Context
    // provider are memoized, so the formatter is built once, from the activity.
    ShareMessageFormatter proxyProvideShareHelper =
        globalSearchModule.provideShareHelper(contextProvider.get());
    dagger.internal.Preconditions.checkNotNull(
        proxyProvideShareHelper, "Cannot return null from a non-@Nullable @Provides method");
    return proxyProvideShareHelper;
  }
}
