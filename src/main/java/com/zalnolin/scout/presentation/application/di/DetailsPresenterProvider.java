/*
 * Adapts DetailsViewModule's DetailsAdapter binding to Dagger's Factory interface, holding the
 * module and the DetailFactory provider and calling the module afresh on each get().
 */
package com.zalnolin.scout.presentation.application.di;

import com.zalnolin.scout.presentation.details_views.detail.DetailsAdapter;
import com.zalnolin.scout.presentation.details_views.detail.DetailFactory;

/**
 * Each get() pulls a DetailFactory from argProvider and passes it to DetailsViewModule.provideDetailsAdapter.
 */
public final class DetailsPresenterProvider implements dagger.internal.Factory<DetailsAdapter> {
  private final DetailsViewModule component;

  private final javax.inject.Provider<DetailFactory> argProvider;

  public DetailsPresenterProvider(DetailsViewModule component, javax.inject.Provider<DetailFactory> argProvider) {
    this.component = component;
    this.argProvider = argProvider;
  }

  @Override
  public DetailsAdapter get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, since
    // the binding is not marked @Nullable.
    return dagger.internal.Preconditions.checkNotNull(component.provideDetailsAdapter(argProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the instance typed as the Factory interface.
   */
  public static dagger.internal.Factory<DetailsAdapter> create(DetailsViewModule component,
      javax.inject.Provider<DetailFactory> argProvider) {
    return new DetailsPresenterProvider(component, argProvider);
  }
}
