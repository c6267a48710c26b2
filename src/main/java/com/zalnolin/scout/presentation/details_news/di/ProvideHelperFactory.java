/*
 * Produces a ShareMessageFormatter by reading the Android Context provider and passing that
 * Context to the module's provideShareDialog on each get.
 */
package com.zalnolin.scout.presentation.details_news.di;

import android.content.Context;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideHelperFactory implements Factory<ShareMessageFormatter> {
  private final DetailsNewsModule module;

  private final Provider<Context> context;

  public ProvideHelperFactory(DetailsNewsModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public ShareMessageFormatter get() {
    // The Context is fetched when get runs, not when the factory is built, so building the factory
    // does not yet need a Context. A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideShareDialog(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMessageFormatter> create(DetailsNewsModule module,
      Provider<Context> context) {
    return new ProvideHelperFactory(module, context);
  }
}
