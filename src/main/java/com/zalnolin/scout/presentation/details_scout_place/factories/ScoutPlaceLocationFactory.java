/*
 * Dagger factory that supplies a ShareHelper: get() first resolves a ShareMessageFormatter from
 * its provider, then hands it to the module's provideShareIntent and returns the non-null result.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.share.ShareHelper;

public final class ScoutPlaceLocationFactory implements Factory<ShareHelper> {
  private final DetailsScoutPlaceModule module;

  /**
   * Read on every get() call, so each ShareHelper is built with whatever formatter the provider
   * yields at that moment.
   */
  private final Provider<ShareMessageFormatter> shareMessageFormatterProvider;

  public ScoutPlaceLocationFactory(DetailsScoutPlaceModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    this.module = module;
    this.shareMessageFormatterProvider = shareMessageFormatterProvider;
  }

  public static Factory<ShareHelper> createFactory(DetailsScoutPlaceModule module,
      Provider<ShareMessageFormatter> shareMessageFormatterProvider) {
    return new ScoutPlaceLocationFactory(module, shareMessageFormatterProvider);
  }

  @Override
  public ShareHelper get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideShareIntent(shareMessageFormatterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
