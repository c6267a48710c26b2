/*
 * Supplies a ShareHelper to the Dagger graph by taking a ShareMessageFormatter from its provider
 * and passing it to ProjectsModule.provideShareIntent. If the module returns null,
 * Preconditions.checkNotNull throws a NullPointerException with the given message.
 */
package com.zalnolin.scout.presentation.injection.factory;

import app.share.ShareHelper;
import com.zalnolin.scout.presentation.news3.ShareMessageFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ShareHelper> {
  private final ProjectsModule module;

  private final Provider<ShareMessageFormatter> serviceProvider;

  public AnalyticsFactory(ProjectsModule module, Provider<ShareMessageFormatter> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShareHelper get() {
    // The formatter provider is called on every get, so this factory adds no caching; any reuse
    // depends on that provider's scope.
    return Preconditions.checkNotNull(module.provideShareIntent(serviceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareHelper> create(ProjectsModule module,
      Provider<ShareMessageFormatter> serviceProvider) {
    return new AnalyticsFactory(module, serviceProvider);
  }
}
