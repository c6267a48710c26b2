/*
 * Builds share helpers by resolving a message formatter and passing it to provideShareHelper,
 * which pairs it with the module's activity and the share_via string id.
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.share.ShareHelper;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

public final class ShareHelperFactory implements Factory<ShareHelper> {
  private final DetailsScoutNewsModule module;

  /**
   * Resolved on every get(), so two share helpers share a formatter only if this provider returns
   * the same one.
   */
  private final Provider<ShareMessageFormatter> shareIntentBuilder;

  public ShareHelperFactory(DetailsScoutNewsModule module, Provider<ShareMessageFormatter> shareIntentBuilder) {
    this.module = module;
    this.shareIntentBuilder = shareIntentBuilder;
  }

  @Override
  public ShareHelper get() {
    return Preconditions.checkNotNull(module.provideShareHelper(shareIntentBuilder.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(DetailsScoutNewsModule module, Provider<ShareMessageFormatter> shareIntentBuilder) {
    return new ShareHelperFactory(module, shareIntentBuilder);
  }
}
