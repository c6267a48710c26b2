/*
 * Supplies the screen's Context to Dagger by asking DetailsPublicationModule.provideContext for
 * it; the component wraps this factory in DoubleCheck, so it runs at most once per component.
 */
package com.zalnolin.scout.presentation.details_publication.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final DetailsPublicationModule module;

  public ContextFactory(DetailsPublicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // If the module holds a null activity, this throws NullPointerException with the message shown
    // instead of handing null to a consumer.
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(DetailsPublicationModule module) {
    return new ContextFactory(module);
  }
}
