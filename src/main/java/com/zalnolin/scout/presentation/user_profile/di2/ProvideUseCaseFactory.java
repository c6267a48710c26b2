/*
 * Dagger factory that builds a ShareHelper by passing one ShareMessageFormatter to the module's
 * provideShareController.
 */
package com.zalnolin.scout.presentation.user_profile.di2;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUseCaseFactory implements Factory<ShareHelper> {
  private final UserProfileModule module;

  private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  public ProvideUseCaseFactory(
      UserProfileModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    this.module = module;
    this.shareMessageFormatterProvider = shareMessageFormatterProvider;
  }

  @Override
  public ShareHelper get() {
    // The formatter provider is asked again on every get() and nothing is cached here; a null
    // ShareHelper from the module makes Preconditions throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShareController(shareMessageFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(
      UserProfileModule module, Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    return new ProvideUseCaseFactory(module, shareMessageFormatterProvider);
  }
}
