/*
 * Dagger factory for ShareHelper. Each get() pulls a ShareMessageFormatter from the injected
 * provider and passes it to ShareModule.provideShareAction.
 */
package com.zalnolin.scout.presentation.share.di;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareActionFactory implements Factory<ShareHelper> {
  private final ShareModule module;

  private final Provider<ShareMessageFormatter> shareHelperProvider;

  public ShareActionFactory(ShareModule module,
      Provider<ShareMessageFormatter> shareHelperProvider) {
    this.module = module;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public ShareHelper get() {
    // The provider is resolved inside get(), so the formatter is created or fetched only when a
    // ShareHelper is first requested. A null result from the module throws.
    return Preconditions.checkNotNull(
        module.provideShareAction(shareHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(ShareModule module,
      Provider<ShareMessageFormatter> shareHelperProvider) {
    return new ShareActionFactory(module, shareHelperProvider);
  }
}
