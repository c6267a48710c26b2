/*
 * Supplies a ShareHelper by taking a ShareMessageFormatter fresh from its provider on each request
 * and passing it to the module's provideShareIntent method. A null result is rejected rather than
 * returned.
 */
package com.zalnolin.scout.presentation.global_search.di;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import app.share.ShareHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<ShareHelper> {
  private final GlobalSearchModule module;

  /**
   * Supplies the ShareMessageFormatter argument, and is queried once per get() call, not once per
   * factory.
   */
  private final Provider<ShareMessageFormatter> loggerProvider;

  public AnalyticsLoggerFactory(GlobalSearchModule module,
      Provider<ShareMessageFormatter> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ShareHelper get() {
    // Nothing is cached here, so each call reaches the module again.
    ShareHelper result = module.provideShareIntent(loggerProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ShareHelper> create(GlobalSearchModule module,
      Provider<ShareMessageFormatter> loggerProvider) {
    return new AnalyticsLoggerFactory(module, loggerProvider);
  }
}
