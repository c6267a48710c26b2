/*
 * Supplies a ShareHelper by reading a ShareMessageFormatter and handing it to the module's
 * provideShareIntent on each get, and fails with a NullPointerException if the module returns
 * null.
 */
package com.zalnolin.scout.presentation.details_news.di;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import app.share.ShareHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideWrapperFactory implements Factory<ShareHelper> {
  private final DetailsNewsModule module;

  /**
   * Its type matches what ProvideHelperFactory produces, so the two can be chained, though the
   * provider actually used is whatever is passed to the constructor or create.
   */
  private final Provider<ShareMessageFormatter> shareMessageFormatter;

  public ProvideWrapperFactory(DetailsNewsModule module,
      Provider<ShareMessageFormatter> shareMessageFormatter) {
    this.module = module;
    this.shareMessageFormatter = shareMessageFormatter;
  }

  @Override
  public ShareHelper get() {
    return Preconditions.checkNotNull(module.provideShareIntent(shareMessageFormatter.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(DetailsNewsModule module,
      Provider<ShareMessageFormatter> shareMessageFormatter) {
    return new ProvideWrapperFactory(module, shareMessageFormatter);
  }
}
