/*
 * Supplies the EndlessScrollListener used by the organization list view by delegating to
 * SelectOrganizationModule.provideResultHandler; the component caches it so one listener is
 * shared.
 */
package com.zalnolin.scout.presentation.select_organization.injection;

import com.zalnolin.scout.presentation.common.pagination.EndlessScrollListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultHandlerFactory implements Factory<EndlessScrollListener> {
  private final SelectOrganizationModule module;

  public ResultHandlerFactory(SelectOrganizationModule module) {
    this.module = module;
  }

  @Override
  public EndlessScrollListener get() {
    // A null listener from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideResultHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EndlessScrollListener> create(SelectOrganizationModule module) {
    return new ResultHandlerFactory(module);
  }
}
