/*
 * Dagger factory for ShareMessageFormatter. Each get() resolves a Context from the injected
 * provider and passes it to ShareModule.provideShareHelper. Preconditions.checkNotNull throws if
 * the module returns null.
 */
package com.zalnolin.scout.presentation.share.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHelperFactory implements Factory<ShareMessageFormatter> {
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  public ShareHelperFactory(ShareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareMessageFormatter get() {
    return Preconditions.checkNotNull(
        module.provideShareHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMessageFormatter> create(ShareModule module,
      Provider<Context> contextProvider) {
    return new ShareHelperFactory(module, contextProvider);
  }
}
