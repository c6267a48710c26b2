/*
 * Produces a ShareHelper by passing a ShareMessageFormatter to the module's provideShareIntent.
 * Together with ContextResourceFactory this forms a chain from Context to ShareMessageFormatter to
 * ShareHelper. The ShareHelper type is one of DetailsEventCoordinatorFactory's inputs.
 */
package com.zalnolin.scout.presentation.details_event.f;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceHelperFactory implements Factory<ShareHelper> {
  private final DetailsEventModule module;

  /**
   * Resolved only inside get(), so the formatter, and through it any Context lookup, waits until a
   * ShareHelper is actually requested.
   */
  private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  public ResourceHelperFactory(DetailsEventModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    this.module = module;
    this.shareMessageFormatterProvider = shareMessageFormatterProvider;
  }

  public static Factory<ShareHelper> create(DetailsEventModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    return new ResourceHelperFactory(module, shareMessageFormatterProvider);
  }

  @Override
  public ShareHelper get() {
    // Each call asks the formatter provider once and then calls provideShareIntent.
    ShareHelper result = module.provideShareIntent(shareMessageFormatterProvider.get());
    // Throws NullPointerException with this message when provideShareIntent returns null.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
