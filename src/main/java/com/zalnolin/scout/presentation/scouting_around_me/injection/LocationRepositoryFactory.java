/*
 * Produces a ShareHelper for Dagger by obtaining a ShareMessageFormatter from the provider and
 * passing it to the module's provideShareNavigator, rejecting null.
 */
package com.zalnolin.scout.presentation.scouting_around_me.injection;

import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<ShareHelper> {
  private final ScoutingAroundMeModule module;

  /**
   * Yields the ShareMessageFormatter that provideShareNavigator needs, and is asked again on each
   * get().
   */
  private final Provider<ShareMessageFormatter> repositoryProvider;

  public LocationRepositoryFactory(
      ScoutingAroundMeModule module, Provider<ShareMessageFormatter> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareHelper get() {
    return Preconditions.checkNotNull(
        module.provideShareNavigator(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(
      ScoutingAroundMeModule module, Provider<ShareMessageFormatter> repositoryProvider) {
    return new LocationRepositoryFactory(module, repositoryProvider);
  }
}
