/*
 * Supplies an EndlessScrollListener by delegating to DonationsModule.provideAdapter. The module
 * creates a new listener on each call, so sharing depends on the caller caching this factory.
 */
package com.zalnolin.scout.presentation.donations.di;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<EndlessScrollListener> {
  private final DonationsModule module;

  public AdapterFactory(DonationsModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndlessScrollListener> create(DonationsModule module) {
    return new AdapterFactory(module);
  }
}
