/*
 * Dagger factory that supplies a ShareMessageFormatter by resolving a Context from its provider
 * and passing it to the module's provideShareHelper on each get() call.
 */
package com.zalnolin.scout.presentation.details_scout_place.factories;

import android.content.Context;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoutPlaceResourcesFactory implements Factory<ShareMessageFormatter> {
  private final DetailsScoutPlaceModule module;

  private final Provider<Context> contextProvider;

  public ScoutPlaceResourcesFactory(DetailsScoutPlaceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static Factory<ShareMessageFormatter> createFactory(DetailsScoutPlaceModule module,
      Provider<Context> contextProvider) {
    return new ScoutPlaceResourcesFactory(module, contextProvider);
  }

  @Override
  public ShareMessageFormatter get() {
    // The Context is fetched only here, once per call; a null formatter from the module makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideShareHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
