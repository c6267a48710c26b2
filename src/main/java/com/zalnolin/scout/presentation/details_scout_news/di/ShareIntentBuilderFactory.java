/*
 * Creates share message formatters by resolving a Context and passing it to
 * provideShareIntentBuilder, which wraps it in a new ShareMessageFormatter on every get().
 */
package com.zalnolin.scout.presentation.details_scout_news.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

public final class ShareIntentBuilderFactory implements Factory<ShareMessageFormatter> {
  private final DetailsScoutNewsModule module;

  /**
   * The module's own Context binding, provideContext, returns the activity, so a formatter built
   * from it is tied to that activity.
   */
  private final Provider<Context> context;

  public ShareIntentBuilderFactory(DetailsScoutNewsModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public ShareMessageFormatter get() {
    return Preconditions.checkNotNull(module.provideShareIntentBuilder(context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMessageFormatter> create(DetailsScoutNewsModule module, Provider<Context> context) {
    return new ShareIntentBuilderFactory(module, context);
  }
}
