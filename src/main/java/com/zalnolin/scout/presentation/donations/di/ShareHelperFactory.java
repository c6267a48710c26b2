/*
 * Creates a ShareMessageFormatter from a Context resolved on each get() through
 * DonationsModule.provideShareIntent, throwing NullPointerException on a null result. In the
 * component its output feeds ShareIntentFactory, which builds the ShareHelper.
 */
package com.zalnolin.scout.presentation.donations.di;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareHelperFactory implements Factory<ShareMessageFormatter> {
  private final DonationsModule module;

  private final Provider<Context> contextProvider;

  public ShareHelperFactory(DonationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareMessageFormatter get() {
    return Preconditions.checkNotNull(
        module.provideShareIntent(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMessageFormatter> create(
      DonationsModule module, Provider<Context> contextProvider) {
    return new ShareHelperFactory(module, contextProvider);
  }
}
