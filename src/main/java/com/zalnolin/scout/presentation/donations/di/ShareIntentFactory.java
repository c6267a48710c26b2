/*
 * Builds a ShareHelper from a ShareMessageFormatter fetched from its provider on each get(),
 * through DonationsModule.provideShareHelper. The module pairs the formatter with the stored
 * activity and a share string resource id.
 */
package com.zalnolin.scout.presentation.donations.di;

import app.share.ShareHelper;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareIntentFactory implements Factory<ShareHelper> {
  private final DonationsModule module;

  private final Provider<ShareMessageFormatter> messageFormatterProvider;

  public ShareIntentFactory(
      DonationsModule module, Provider<ShareMessageFormatter> messageFormatterProvider) {
    this.module = module;
    this.messageFormatterProvider = messageFormatterProvider;
  }

  @Override
  public ShareHelper get() {
    // A null ShareHelper from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShareHelper(messageFormatterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(
      DonationsModule module, Provider<ShareMessageFormatter> messageFormatterProvider) {
    return new ShareIntentFactory(module, messageFormatterProvider);
  }
}
