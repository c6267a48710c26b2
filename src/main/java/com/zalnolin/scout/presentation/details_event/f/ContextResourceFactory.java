/*
 * Turns a Context into a ShareMessageFormatter through the module's provideShareDialog. The
 * Context is resolved only when get() runs. ResourceHelperFactory takes this formatter type and
 * turns it into a ShareHelper.
 */
package com.zalnolin.scout.presentation.details_event.f;

import android.content.Context;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextResourceFactory implements Factory<ShareMessageFormatter> {
  private final DetailsEventModule module;

  /**
   * Held as a Provider rather than a Context, so the lookup waits until get() and is repeated on
   * each call.
   */
  private final Provider<Context> contextProvider;

  public ContextResourceFactory(DetailsEventModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<ShareMessageFormatter> create(DetailsEventModule module,
      Provider<Context> contextProvider) {
    return new ContextResourceFactory(module, contextProvider);
  }

  @Override
  public ShareMessageFormatter get() {
    ShareMessageFormatter result = module.provideShareDialog(contextProvider.get());
    // A null formatter from the module fails here with NullPointerException instead of reaching
    // ResourceHelperFactory.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
